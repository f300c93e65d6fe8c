/*
 * Handles load-more on the goods list by increasing the fragment's pageNum before calling
 * requestList, so the request sees the next page.
 */
package app.capital.list;

import app.widget.LoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.GoodsFragment;

public final class GoodsNextPageListener implements LoadMoreListener{
    public final GoodsFragment fragment;
    public GoodsNextPageListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void nextPage() {
        fragment.pageNum ++;
        fragment.requestList();
    }
}
