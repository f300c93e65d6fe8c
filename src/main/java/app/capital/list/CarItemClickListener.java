/*
 * Click handler that CarListAdapter creates for each row. It opens a WebViewActivity detail page
 * for the car's id under the "vehicleManage" type, starting it from the adapter's context.
 */
package app.capital.list;

import android.view.View;

import com.tordavo.dhome.oa.capital.model.CarModel;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class CarItemClickListener implements View.OnClickListener{
    public final CarListAdapter adapter;
    public final CarModel.ListBean item;
     public CarItemClickListener(CarListAdapter adapter, CarModel.ListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        WebViewActivity.startDetail(adapter.context, item.getId(), "vehicleManage", "详情");
    }
}
