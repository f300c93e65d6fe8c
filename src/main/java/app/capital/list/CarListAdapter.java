/*
 * Binds CarModel.ListBean rows into the car list layout: photo, plate, seat count, current mileage
 * and a loan status label, plus a CarItemClickListener for each row. It keeps the
 * CarManagerFragment so the status colours can be resolved through it.
 */
package app.capital.list;

import android.content.Context;
import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;
import com.tordavo.dhome.oa.capital.model.CarModel;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class CarListAdapter extends BaseListAdapter {
    public final CarManagerFragment fragment;
    public CarListAdapter(CarManagerFragment fragment, Context context, ArrayList array) {
        super(context, R.layout.item_car_list, array);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object o) {
        CarModel.ListBean item = (CarModel.ListBean) o;
        // The image is loaded only when the annex value is non-empty. Otherwise the row's image
        // is cleared.
        if (!TextUtils.isEmpty(item.getAnnex())){
            holder.loadImage(R.id.item_car_list_icon,item.getAnnex());
        } else {
            holder.setImageResource2(R.id.item_car_list_icon, 0);
        }
        holder.setText2(R.id.item_car_list_sign,item.getLicensePlateNumber());
        // Seat count and mileage go through String.valueOf so that setText2 receives text.
        holder.setText2(R.id.item_car_list_count,String.valueOf(item.getSeatingCapacity()));
        holder.setText2(R.id.item_car_list_mileage,String.valueOf(item.getCurrentMileage()));
        // Loaned cars get red status text and available cars get green. Both branches set the
        // colour and the text, so a recycled row never keeps the other state.
        if (item.isLoan()){
            holder.setTextColor2(R.id.item_car_list_status,fragment.getResources().getColor(R.color.red));
            holder.setText2(R.id.item_car_list_status,"已借出");
        }else {
            holder.setTextColor2(R.id.item_car_list_status,fragment.getResources().getColor(R.color.green));
            holder.setText2(R.id.item_car_list_status,"在库");
        }
        holder.setItemClick(new CarItemClickListener(this, item));
    }
}
