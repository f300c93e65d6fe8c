/*
 * Handles a pull-to-refresh on the goods list by setting the fragment's pageNum back to 1 and then
 * calling requestList, so the reload starts from the first page.
 */
package app.capital.list;

import app.widget.RefreshListener;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;

public final class GoodsResetListener implements RefreshListener{
    public final GoodsFragment fragment;
     public GoodsResetListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void resetPage() {
        fragment.pageNum = 1;
        fragment.requestList();
    }
}
