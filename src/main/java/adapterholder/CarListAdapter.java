/*
 * Fills car list rows with photo, plate, seats and mileage, and marks each car as lent out in red
 * or in stock in green from its loan flag. A tap goes to CarApplyClickListener, which acts on the
 * same loan flag.
 */
package adapterholder;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.CarListActivity;
import com.tordavo.dhome.oa.manager.model.CarListModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class CarListAdapter extends BaseListAdapter {

    public final CarListActivity activity;

    public CarListAdapter(CarListActivity act, BaseActivity context, ArrayList<CarListModel> list) {
        super(context, R.layout.item_car, list);
        this.activity = act;
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        CarListModel model = (CarListModel) object;
        // A null or empty annex makes no load call, leaving the image view as it is.
        if (!TextUtils.isEmpty(model.getAnnex())) helper.loadImage(R.id.item_car_icon,
                model.getAnnex());
        helper.setText2(R.id.item_car_sign, model.getLicensePlateNumber());
        helper.setText2(R.id.item_car_count, model.getSeatingCapacity());
        helper.setText2(R.id.item_car_mileage, model.getCurrentMileage());
        if (model.isLoan()) {
            // Colours come from the activity's resources, so the activity passed in must still be
            // usable when rows are bound.
            helper.setTextColor2(R.id.item_car_status,
                    activity.getResources().getColor(R.color.red));
            helper.setText2(R.id.item_car_status, "已借出");
        } else {
            helper.setTextColor2(R.id.item_car_status,
                    activity.getResources().getColor(R.color.green));
            helper.setText2(R.id.item_car_status, "在库");
        }
        // The listener receives this adapter so it can use the adapter's context to launch the
        // application page.
        helper.setItemClick(new CarApplyClickListener(this,model));

    }
}
