/*
 * Refresh handler for the group list: it puts the fragment's pageNum back to 1 and calls loadData,
 * so the list reloads from the first page.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.GroupFragment;

import refresh.RefreshListener;

public final class GroupResetListener implements RefreshListener {

    public final GroupFragment fragment;

    public GroupResetListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.loadData();
    }
}
