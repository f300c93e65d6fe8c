/*
 * Binds a project summary to a list row: a one-character badge taken from the name, the full name,
 * progress and status as the fragment's type allows, and the creation date. Tapping a row goes
 * through ProjectClickListener to the detail screen.
 */
package app.project.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.AllProjectFragment;
import com.tordavo.dhome.oa.project.model.ProjectModel;

import java.util.ArrayList;

import app.support.CommonUtils;

public final class ProjectAdapter extends BaseListAdapter {

    public final AllProjectFragment fragment;

    public ProjectAdapter(AllProjectFragment fragment, Context context, ArrayList<ProjectModel.ListBean> list) {
        super(context, R.layout.item_project_manager_list, list);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        ProjectModel.ListBean bean = (ProjectModel.ListBean) data;

        // Keeps only ASCII letters, digits, underscore and the CJK range U+4E00 to U+9FA5. For
        // "(Alpha) plan" this yields "Alphaplan", so the badge is "A".
        String str = bean.getProjectName().replaceAll("[^a-zA-Z0-9_\u4E00-\u9FA5]", "");
        // If the name has none of those characters, for example "***", the badge falls back to the
        // raw first character, "*".
        if (TextUtils.isEmpty(str)) {
            holder.setText2(R.id.item_title_first, bean.getProjectName().substring(0, 1));
        } else {
            holder.setText2(R.id.item_title_first, str.substring(0, 1));
        }
        holder.setText2(R.id.item_project_manager_name, bean.getProjectName());
        // A progress of 80 or less turns the progress text red, and a higher one black; for types
        // 2 and 3 that text is hidden anyway.
        if (bean.getProjectProgress() <= 80) holder.setTextColor2(R.id.item_project_manager_progress, fragment.getResources().getColor(R.color.red));
        else holder.setTextColor2(R.id.item_project_manager_progress, fragment.getResources().getColor(R.color.black));
        // Type 1 shows progress without status, types 2 and 3 hide both, and any other type shows
        // both.
        switch (fragment.type) {
            case 1:
                holder.setVisibility2(R.id.item_project_manager_status, View.GONE);
                holder.setText2(R.id.item_project_manager_progress, bean.getProjectProgress() + "%");
                break;
            case 2:
            case 3:
                holder.setVisibility2(R.id.item_project_manager_progress, View.GONE);
                holder.setVisibility2(R.id.item_project_manager_status, View.GONE);
                break;
            default:
                holder.setText2(R.id.item_project_manager_progress, bean.getProjectProgress() + "%");
                holder.setText2(R.id.item_project_manager_status, bean.getProjectStatusName());
                break;
        }
        holder.setText2(R.id.item_project_manager_date, CommonUtils.formatDate(bean.getProjectCreateDate()));
        holder.setItemClick(new ProjectClickListener(this, bean));
    }
}
