/*
 * Handles a pull-to-refresh on the car manager list by setting the fragment's pageNum back to 1
 * and then calling requestCarList, so the reload starts from the first page.
 */
package app.capital.list;

import app.widget.RefreshListener;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;

public final class CarManagerResetListener implements RefreshListener{
    public final CarManagerFragment fragment;
     public CarManagerResetListener(CarManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void resetPage() {
        fragment.pageNum = 1;
        fragment.requestCarList();
    }
}
