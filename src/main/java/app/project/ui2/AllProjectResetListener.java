/*
 * Pull-to-refresh handler for the project list: it puts the fragment's page counter back to 1 and
 * calls loadProjects, so loading restarts from the first page.
 */
package app.project.ui2;

import refresh.RefreshListener;

import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;

public final class AllProjectResetListener implements RefreshListener {

    public final AllProjectFragment fragment;

    public AllProjectResetListener(AllProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.loadProjects();
    }
}
