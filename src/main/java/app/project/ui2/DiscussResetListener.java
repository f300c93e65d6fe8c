/*
 * Attached as the load-more callback, it resets pageNum to 1 and calls loadMessages, so every
 * trigger fetches the first page of messages again.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.DiscussFragment;

import refresh.LoadMoreListener;

public final class DiscussResetListener implements LoadMoreListener {

    public final DiscussFragment fragment;

    public DiscussResetListener(DiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNum = 1;
        fragment.loadMessages();
    }
}
