/*
 * Binds one person per row of item_contact inside a department's nested list: avatar or a
 * gender-based default image, position name, optional landline, mobile phone, leave or travel
 * badge, and name. Tapping the row opens the person's detail.
 */
package app.main.list;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ContactModel;

import java.util.List;

public final class ContactUserAdapter
extends BaseListAdapter {
    public ContactUserAdapter(Context context, List list) {
        super(context, R.layout.item_contact, list);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        ContactModel.UserListBean userListBean = (ContactModel.UserListBean)object;
        // With no avatar URL, the image resource comes from CommonUtils.avatarResourceForGender
        // applied to the gender value.
        if (!TextUtils.isEmpty(userListBean.getAvatar())) {
            viewHolder.loadImage(R.id.item_contact_icon, userListBean.getAvatar());
        } else {
            viewHolder.setImageResource2(R.id.item_contact_icon, CommonUtils.avatarResourceForGender(userListBean.getGender()));
        }
        // One fixed position code hides the position label, and a null position makes equals throw
        // NullPointerException.
        if (userListBean.getPosition().equals("gangwei012")) {
            viewHolder.setVisibility2(R.id.item_contract_position, 8);
        } else {
            viewHolder.setVisibility2(R.id.item_contract_position, 0);
            viewHolder.setText2(R.id.item_contract_position, userListBean.getPositionName());
        }
        // A non-empty telephone shows the landline row with its number, and isHiddenPhone hides
        // the mobile phone row.
        if (!TextUtils.isEmpty(userListBean.getTelephone())) {
            viewHolder.setVisibility2(R.id.item_contact_tel_rl, 0);
            viewHolder.setText2(R.id.item_contact_tel, userListBean.getTelephone());
        } else {
            viewHolder.setVisibility2(R.id.item_contact_tel_rl, 8);
        }
        if (userListBean.isHiddenPhone()) {
            viewHolder.setVisibility2(R.id.item_contact_phone_ll, 8);
        } else {
            viewHolder.setVisibility2(R.id.item_contact_phone_ll, 0);
        }
        // Leave takes precedence, so a person flagged both on leave and travelling gets the leave
        // badge.
        if (userListBean.isLeave()) {
            viewHolder.setVisibility2(R.id.item_contact_status, 0);
            viewHolder.setImageResource2(R.id.item_contact_status, R.drawable.contact_leave);
        } else if (userListBean.isTravel()) {
            viewHolder.setVisibility2(R.id.item_contact_status, 0);
            viewHolder.setImageResource2(R.id.item_contact_status, R.drawable.contact_business);
        } else {
            viewHolder.setVisibility2(R.id.item_contact_status, 8);
        }
        viewHolder.setText2(R.id.item_contact_name, userListBean.getRealName());
        viewHolder.setText2(R.id.item_contact_phone, userListBean.getPhone());
        viewHolder.setItemClick(new ContactDetailClickListener(this, userListBean));
    }
}
