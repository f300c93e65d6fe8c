/*
 * Binds the project build screen's person grid. A bean with id 0 is drawn as the add tile, and
 * every other bean is drawn as a person with avatar, name and delete icon. Every tile gets a
 * remove listener on the delete icon and PersonAddClickListener on the whole item.
 */
package app.project.ui;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.project.activity.ProjectBuildActivity;
import com.tordavo.dhome.oa.project.model.PersonModel;

import app.support.CommonUtils;
import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class PersonGridAdapter extends BaseListAdapter {
    public final ProjectBuildActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        PersonModel.ListBean bean = (PersonModel.ListBean) data;
        // Id 0 marks the add tile: it shows the add_person icon, hides the delete icon and uses
        // the label text "添加".
        if (bean.getId() == 0) {
            holder.setImageResource2(R.id.grid_image, R.drawable.add_person);
            holder.setVisibility2(R.id.delect_iv, View.GONE);
            holder.setText2(R.id.grid_name, "添加");
        } else {
            holder.setVisibility2(R.id.delect_iv, View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                holder.loadImage(R.id.grid_image, bean.getAvatar());
            } else {
                // Without an avatar url, the picture falls back to a resource chosen from the
                // person's gender.
                holder.loadImage(R.id.grid_image, CommonUtils.avatarResourceForGender(bean.getGender()));
            }
            holder.setText2(R.id.grid_name, bean.getRealName());
        }
        holder.setOnClick(R.id.delect_iv, new PersonRemoveClickListener(this, holder));
        holder.setItemClick(new PersonAddClickListener(this, bean));
    }

    public PersonGridAdapter(ProjectBuildActivity activity, BaseActivity context, ArrayList data) {
        super(context, R.layout.grid_item, data);
        this.activity = activity;
    }
}
