/*
 * Load-more handler for the project list: it adds one to the fragment's page counter before
 * loadProjects runs, so the request asks for the next page.
 */
package app.project.ui2;

import refresh.LoadMoreListener;

import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;

public final class AllProjectLoadMoreListener implements LoadMoreListener {

    public final AllProjectFragment fragment;

    public AllProjectLoadMoreListener(AllProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNum++;
        fragment.loadProjects();
    }
}
