/*
 * Lists application entries grouped by their parent name. A group header is shown only on the
 * first row of each run of equal parent names, and each row's tap is routed by
 * ManagerItemClickListener.
 */
package adapterholder;

import android.content.Context;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.manager.activity.ShenQingActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class ShenQingAdapter extends BaseListAdapter {

    public final ShenQingActivity activity;

    public ShenQingAdapter(ShenQingActivity act, Context context, ArrayList<ManagerModel> list) {
        super(context, R.layout.item_shenqing, list);
        this.activity = act;
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        ManagerModel model = (ManagerModel) object;
        helper.setText2(R.id.name, model.getTitle());
        // Row 0 always shows its header. Later rows compare parent names with the row before, so
        // names A, A, B show headers on rows 0 and 2 only.
        if (helper.position > 0) {
            // Neighbours are read from activity.items, so that list must hold the same entries in
            // the same order as this adapter's list.
            if (((ManagerModel) activity.items.get(helper.position)).getPidName().equals(((ManagerModel) activity.items.get(helper.position - 1)).getPidName())) {
                helper.setVisibility2(R.id.groupName, View.GONE);
            } else {
                helper.setText2(R.id.groupName, model.getPidName());
                helper.setVisibility2(R.id.groupName, View.VISIBLE);
            }
        } else {
            helper.setText2(R.id.groupName, model.getPidName());
            helper.setVisibility2(R.id.groupName, View.VISIBLE);
        }
        helper.setItemClick(new ManagerItemClickListener(this,model));

    }
}
