/*
 * Handles load-more on the capital list by increasing the fragment's pageNum and then calling
 * requestCapitalList. The increment comes first, so the request sees the new page number.
 */
package app.capital.list;

import app.widget.LoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;

public final class CapitalListNextPageListener implements LoadMoreListener{
    public final CapitalListFragment fragment;
    public CapitalListNextPageListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void nextPage() {
        fragment.pageNum ++;
        fragment.requestCapitalList();
    }
}
