/*
 * Binds the project member grid, showing an avatar, a name and a delete icon for each person.
 * Every cell gets a RemovePersonClickListener on its delete icon. When the fragment is editable,
 * the icon is revealed only by a long press; otherwise it is hidden on every bind.
 */
package app.project.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.fragment.ProjectDetailFragment;
import com.tordavo.dhome.oa.project.model.PersonModel;

import java.util.ArrayList;

import app.support.CommonUtils;

public final class PersonGridAdapter extends BaseListAdapter {
    public final ProjectDetailFragment fragment;

    public PersonGridAdapter(ProjectDetailFragment fragment, Context context, ArrayList<PersonModel.ListBean> listBeans) {
        super(context, R.layout.grid_item, listBeans);
        this.fragment = fragment;
    }

    @Override
    public final void convert(ViewHolder holder, Object item) {
        PersonModel.ListBean person = (PersonModel.ListBean) item;
        // A non-empty avatar URL is loaded. Otherwise a built-in image is chosen from the person's
        // gender by CommonUtils.avatarResourceForGender.
        if (!TextUtils.isEmpty(person.getAvatar())) {
            holder.loadImage(R.id.grid_image, person.getAvatar());
        } else {
            holder.setImageResource2(R.id.grid_image, CommonUtils.avatarResourceForGender(person.getGender()));
        }
        // The listener keeps the holder so that cancelling the confirm dialog can hide this cell's
        // icon.
        holder.setOnClick(R.id.delect_iv, new RemovePersonClickListener(this, person, holder));
        holder.setText2(R.id.grid_name, person.getRealName());
        // In editable mode the icon's visibility is not touched on bind, so it appears only after
        // a long press.
        if (fragment.editable) {
            View.OnLongClickListener onLongClickListener = new ShowDeleteOnLongClickListener(holder);
            holder.itemView.setOnLongClickListener(onLongClickListener);
        } else {
            holder.setVisibility2(R.id.delect_iv, View.GONE);
        }
    }
}
