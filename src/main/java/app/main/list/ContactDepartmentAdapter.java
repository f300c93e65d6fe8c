/*
 * Binds one department per row of item_contact_fragment for ContactFragment. Each row gets a
 * name-and-count label, a background chosen by depth, an arrow chosen by expand state, one indent
 * icon per level, and a nested ContactUserAdapter list of the department's people. Taps go to
 * ContactDepartmentToggleListener, which flips show flags in the fragment's contacts and asks this
 * adapter to rebind.
 */
package app.main.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.fragment.ContactFragment;
import com.tordavo.dhome.oa.main.model.ContactModel;
import com.tordavo.dhome.oa.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public final class ContactDepartmentAdapter
extends BaseListAdapter {
    public final ContactFragment fragment;

    public ContactDepartmentAdapter(ContactFragment contactFragment, Context context, ArrayList arrayList) {
        super(context, R.layout.item_contact_fragment, arrayList);
        this.fragment = contactFragment;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        ContactModel contactModel = (ContactModel)object;
        // The label is the department name followed by the member count wrapped in fixed text.
        viewHolder.setText2(R.id.contract_department, contactModel.getDepartmentName() + "\uff08" + contactModel.getCount() + "\u4eba\uff09");
        LinearLayout linearLayout = (LinearLayout)viewHolder.findView(R.id.item_contact_ll);
        LinearLayout linearLayout2 = (LinearLayout)viewHolder.findView(R.id.item_contact_bg_ll);
        // Levels above 2 get the second_bg colour, and levels up to 2 get first_bg.
        if (contactModel.getLevel() > 2) {
            linearLayout2.setBackgroundColor(this.fragment.getResources().getColor(R.color.second_bg));
        } else {
            linearLayout2.setBackgroundColor(this.fragment.getResources().getColor(R.color.first_bg));
        }
        if (contactModel.isShow()) {
            viewHolder.setImageResource2(R.id.item_contact_iv, R.drawable.ic_right);
        } else {
            viewHolder.setImageResource2(R.id.item_contact_iv, R.drawable.ic_under);
        }
        // Old icons are removed before getLevel new ones are added, so a reused row never stacks
        // indents; level 3 ends with exactly three item_icon views.
        linearLayout.removeAllViews();
        for (int i = 0; i < contactModel.getLevel(); ++i) {
            linearLayout.addView(LayoutInflater.from(this.context).inflate(R.layout.item_icon, null));
        }
        viewHolder.setItemClick(new ContactDepartmentToggleListener(this, contactModel));
        List<ContactModel.UserListBean> list = contactModel.getUserList();
        // A null or empty user list hides the nested list. Otherwise the list is hidden
        // when the department is collapsed and given a fresh ContactUserAdapter over the people.
        MyListView myListView = (MyListView)viewHolder.findView(R.id.item_contact_lv);
        if (list != null && list.size() > 0) {
            myListView.setVisibility(contactModel.isShow() ? 0 : 8);
            myListView.setAdapter(new ContactUserAdapter(this.context, list));
        } else {
            myListView.setVisibility(8);
        }
    }
}
