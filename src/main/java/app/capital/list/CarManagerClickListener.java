/*
 * Opens the detail page for a tapped car manager row. The page is chosen by the owning fragment's
 * type, which is read when the click happens, not when the row is bound.
 */
package app.capital.list;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.CarManagerModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class CarManagerClickListener implements View.OnClickListener{
    public final CarManagerAdapter adapter;
    public final CarManagerModel.ListBean item;
     public CarManagerClickListener(CarManagerAdapter adapter, CarManagerModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Types 1 and 2 pass both carId and the record id to startCarDetail under different page
        // keys. Type 3 passes only the record id to startDetail, and any other type does nothing.
        if (adapter.fragment.type == 1){
            WebViewActivity.startCarDetail(adapter.context, "vehicleDispatch",
                    "详情",item.getCarId(),item.getId());
        }else if (adapter.fragment.type == 2){
            WebViewActivity.startCarDetail(adapter.context, "vehicleRetrun",
                    "详情",item.getCarId(),item.getId());
        }else if (adapter.fragment.type  == 3){
            WebViewActivity.startDetail(adapter.context, item.getId(), "veicleRetrunDetail", "详情");
        }
    }
}
