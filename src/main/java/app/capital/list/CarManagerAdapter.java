/*
 * Binds CarManagerModel.ListBean rows into the car manager layout: plate, destination, start and
 * end times cut to minutes, applicant, reason, and return mileage when the fragment's type is 3.
 * Each row gets a CarManagerClickListener, which uses the same type to pick the detail page.
 */
package app.capital.list;

import android.content.Context;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.fragment.CarManagerFragment;
import com.tordavo.dhome.oa.capital.model.CarManagerModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class CarManagerAdapter extends BaseListAdapter{
    public final CarManagerFragment fragment;

     public CarManagerAdapter(CarManagerFragment fragment, Context context, ArrayList array) {
        super(context, R.layout.item_car_manager_list, array);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object o) {
        CarManagerModel.ListBean item = (CarManagerModel.ListBean) o;
        holder.setText2(R.id.item_car_manager_list_sign,item.getLicensePlateNumber());
        holder.setText2(R.id.item_car_manager_list_address,item.getDestination());
        // parsing and formatting with the same pattern cuts the times down to minutes
        String startTime = item.getStartTime();
        // parse reads only the text that matches the pattern, so a value that also has seconds
        // after the minutes loses them instead of failing. A value without the time part throws
        // ParseException.
        DateFormat startFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // end starts as null, so a failed end-time parse leaves it null, the same fallback the
        // start time gets in its catch block.
        String end = null;
        String start;
        try {
            start = startFormat.format(startFormat.parse(startTime));
        } catch (ParseException e) {
            e.printStackTrace();
            // A start time that cannot be parsed is shown as null instead of aborting the bind for
            // the whole row.
            start = null;
        }
        holder.setText2(R.id.item_car_manager_list_start,start);
        String endTime = item.getEndTime();
        DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            end = endFormat.format(endFormat.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText2(R.id.item_car_manager_list_end,end);
        holder.setText2(R.id.item_car_manager_list_person,item.getApplicantName());
        holder.setText2(R.id.item_car_manager_list_reason,item.getReason());
        // The mileage row is made visible only for type 3, and the value is converted to text with
        // String.valueOf. Other types leave its visibility untouched here.
        if (fragment.type == 3){
            holder.setVisibility2(R.id.item_car_manager_list_mileage_ll, View.VISIBLE);
            holder.setText2(R.id.item_car_manager_list_mileage,String.valueOf(item.getReturnMileage()));
        }
        holder.setItemClick(new CarManagerClickListener(this, item));
    }
}
