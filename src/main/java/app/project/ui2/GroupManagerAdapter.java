/*
 * Binds each group project row with a role label taken from the member's post, the project title
 * and the manager name. It also fills a status block with a progress percentage, and hides that
 * block for two status codes. Every bound row gets a GroupItemClickListener, so tapping the row
 * opens that project's details.
 */
package app.project.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.GroupFragment;
import com.tordavo.dhome.oa.project.model.GroupModel;

import java.util.ArrayList;

public final class GroupManagerAdapter extends BaseListAdapter {
    public final GroupFragment fragment;

    public GroupManagerAdapter(GroupFragment fragment, Context context, ArrayList<GroupModel.ListBean> listBeans) {
        super(context, R.layout.item_group_manager, listBeans);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        GroupModel.ListBean listBean = (GroupModel.ListBean) item;
        // Only a post exactly equal to "组员" is labelled "参与"; every other value is labelled "负责".
        // getPost() must not be null here.
        if (listBean.getPost().equals("组员")) {
            holder.setText2(R.id.item_group_manager_type, "参与");
        } else {
            holder.setText2(R.id.item_group_manager_type, "负责");
        }
        holder.setText2(R.id.item_group_manager_title, listBean.getProjectName());
        holder.setText2(R.id.item_group_manager_name, listBean.getManagerName());
        // Rows whose status is "wj" or "zf" hide the whole status block, so they show neither a
        // status name nor a progress value.
        if (listBean.getProjectStatus().equals("wj") || listBean.getProjectStatus().equals("zf")) {
            holder.setVisibility2(R.id.item_group_manager_rl, View.GONE);
        } else {
            holder.setVisibility2(R.id.item_group_manager_rl, View.VISIBLE);
            holder.setText2(R.id.item_group_manager_status, listBean.getProjectStatusName());
            if (!TextUtils.isEmpty(listBean.getProjectProgress())) {
                // The progress must be an integer string. At 80 or below the text turns red, so
                // "80" is red, while "81" leaves the color unchanged. An empty progress skips this
                // check.
                if (Integer.valueOf(listBean.getProjectProgress()) <= 80) {
                    holder.setTextColor2(R.id.item_group_manager_progress, fragment.getResources().getColor(R.color.red));
                }
            }
            // An empty progress still reaches this line, so the row shows just "%".
            holder.setText2(R.id.item_group_manager_progress, listBean.getProjectProgress() + "%");
        }
        //跳转项目详情界面
        holder.setItemClick(new GroupItemClickListener(this, listBean));
    }
}
