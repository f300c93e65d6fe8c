/*
 * Fills one item_message row per project: it turns the project status code into a label, writes
 * the project name and both amounts, and fills the nested list view with a ReimburseAdapter built
 * from that project's reimbursements. Project rows get no click listener; taps are handled by the
 * nested rows.
 */
package app.accounting.list;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.ReimbursementModel;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;

public final class MessageAdapter extends BaseListAdapter<ReimbursementModel.ListBean>
{

    public MessageAdapter(BaseActivity context, ArrayList<ReimbursementModel.ListBean> apps)
    {
        super(context, R.layout.item_message, apps);
    }

    @Override
    public void convert(ViewHolder hvh, ReimbursementModel.ListBean bean)
    {
        // A null or empty status skips the switch, and an unknown code falls through to default,
        // so both cases show an empty label.
        String status = bean.getProjectStatus();
        // project status code -> display label, empty for unknown codes
        String type = "";
        if(!TextUtils.isEmpty(status)){
            switch (status)
            {
                // For example, a status of lx gives the label 立项.
                case "dj":
                    type = "对接";
                    break;
                case "lx":
                    type = "立项";
                    break;
                case "zc":
                    type = "正常";
                    break;
                case "wj":
                    type = "完结";
                    break;
                case "zf":
                    type = "作废";
                    break;
                default:
                    break;
            }
        }

        hvh.setText2(R.id.message_type, type);
        hvh.setText2(R.id.message_project, bean.getProjectName());
        // String.valueOf turns the amounts into text with no ￥ prefix, unlike the reimbursement
        // rows.
        hvh.setText2(R.id.project_count, String.valueOf(bean.getProjectAmount()));
        hvh.setText2(R.id.message_count, String.valueOf(bean.getProjectAmountTotal()));
        List<ReimbursementModel.ListBean.ReimburseListBean> list = bean.getReimburseList();
        // The nested adapter is set only when the list has at least one entry; a null or empty
        // list clears the nested view's adapter.
        if (list != null && list.size() > 0)
        {
            // The cast requires message_lv in item_message to be a MyListView.
            MyListView lv = (MyListView) hvh.findView(R.id.message_lv);
            // A new ReimburseAdapter is made on every bind, using the context field of this
            // adapter.
            lv.setAdapter(new ReimburseAdapter(context, list));
        }
        else
        {
            ((MyListView) hvh.findView(R.id.message_lv)).setAdapter(null);
        }
    }

}
