/*
 * Load-more handler for the group list: it adds one to pageNum, then calls loadData so the
 * fragment requests the following page.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.GroupFragment;

import refresh.LoadMoreListener;

public final class GroupLoadMoreListener implements LoadMoreListener {

    public final GroupFragment fragment;

    public GroupLoadMoreListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNum++;
        fragment.loadData();
    }
}
