/*
 * Handles a tap on a car row: a car not on loan opens the vehicle application web page for its id,
 * and a car on loan only shows a toast.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.model.CarListModel;

import toast.ToastUtil;

public final class CarApplyClickListener implements View.OnClickListener {
    public final CarListAdapter adapter;
    public final CarListModel car;

    public CarApplyClickListener(CarListAdapter adapter, CarListModel car) {

        this.adapter = adapter;
        this.car = car;

    }

    @Override
    public void onClick(View v) {
        if (!car.isLoan()) {
            // The 0 and the car id are passed through to WebViewActivity.launch unchanged.
            WebViewActivity.launch(adapter.context,
                    "vehicleApply", "用车申请",0, car.getId());
        } else {
            ToastUtil.show("车辆已被借用");
        }
    }
}
