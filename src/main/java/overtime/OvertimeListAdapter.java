/*
 * List adapter that binds each OvertimeModel.ListBean into the item_overtime_list layout, filling
 * the applicant name, start time and end time, and attaching an OvertimeDetailClickListener that
 * opens the detail page for that bean.
 */
package overtime;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.model.OvertimeModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class OvertimeListAdapter extends BaseListAdapter {
    @Override // adapter.BaseListAdapter
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object item) {
        // Items must be ListBean instances; any other type fails here with a ClassCastException.
        OvertimeModel.ListBean listBean = (OvertimeModel.ListBean) item;
        viewHolder.setText2(R.id.item_overtime_name, listBean.getApplicantName());
        viewHolder.setText2(R.id.item_overtime_start, listBean.getStartTime());
        viewHolder.setText2(R.id.item_overtime_end, listBean.getEndTime());
        viewHolder.setItemClick(new OvertimeDetailClickListener(this, listBean));
    }

    public OvertimeListAdapter(BaseActivity baseActivity, ArrayList arrayList) {
        super(baseActivity, R.layout.item_overtime_list, arrayList);
    }
}
