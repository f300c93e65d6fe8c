/*
 * Refresh handler for the ranking list: it sets the fragment's page back to 1 and calls loadRank,
 * so the list restarts from the first page.
 */
package app.project.ui2;

import com.tordavo.dhome.oa.project.fragment.RankFragment;

import refresh.RefreshListener;

public final class RankResetListener implements RefreshListener {

    public final RankFragment fragment;

    public RankResetListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadRank();
    }
}
