/*
 * Expands or collapses one department row in the contact list and keeps its direct child
 * departments in step.
 */
package app.main.list;

import android.view.View;

import com.tordavo.dhome.oa.main.fragment.ContactFragment;
import com.tordavo.dhome.oa.main.model.ContactModel;

public final class ContactDepartmentToggleListener
implements View.OnClickListener {
    public final ContactDepartmentAdapter adapter;
    public final ContactModel model;

    @Override
    public final void onClick(View view) {
        ContactModel contactModel = this.model;
        // Department id 1 skips the child pass. Otherwise, every contact whose parent id is this
        // department and whose show flag matches this one's current flag is flipped. For example,
        // with parent and child both shown, both end up hidden, while an already hidden child
        // stays hidden. Children are flipped first because the test reads the parent's flag before
        // it changes.
        if (contactModel.getDepartmentId() != 1) {
            for (int i = 0; i < this.adapter.fragment.contacts.size(); ++i) {
                ContactFragment contactFragment = this.adapter.fragment;
                if (((ContactModel)contactFragment.contacts.get((int)i)).getDepartmentParentId() != contactModel.getDepartmentId() || ((ContactModel)contactFragment.contacts.get((int)i)).isShow() != contactModel.isShow()) continue;
                ((ContactModel)contactFragment.contacts.get((int)i)).setShow(!contactModel.isShow());
            }
        }
        contactModel.setShow(!contactModel.isShow());
        // Rebinds every row so that arrows and nested lists reflect the new flags.
        this.adapter.notifyDataSetChanged();
    }

    public ContactDepartmentToggleListener(ContactDepartmentAdapter contactDepartmentAdapter, ContactModel contactModel) {
        this.adapter = contactDepartmentAdapter;
        this.model = contactModel;
    }
}
