/*
 * Load-more handler for the ranking list: it adds one to the fragment's page before loadRank, so
 * each call asks for the page after the last one loaded.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.RankFragment;

import refresh.LoadMoreListener;

public final class RankLoadMoreListener implements LoadMoreListener {

    public final RankFragment fragment;

    public RankLoadMoreListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadRank();
    }
}
