/*
 * Opens ContactDetailActivity for one person in a department's user list.
 */
package app.main.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.ContactDetailActivity;
import com.tordavo.dhome.oa.main.model.ContactModel;

import java.io.Serializable;

public final class ContactDetailClickListener
implements View.OnClickListener {
    public final ContactUserAdapter adapter;
    public final ContactModel.UserListBean bean;

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        Intent intent = new Intent(context, (Class<?>)ContactDetailActivity.class);
        // The user bean is passed under the key contactModel as a Serializable extra, so its class
        // must be Serializable or this cast throws ClassCastException. The context is the one the
        // adapter was built with.
        intent.putExtra("contactModel", (Serializable)this.bean);
        context.startActivity(intent);
    }

    public ContactDetailClickListener(ContactUserAdapter contactUserAdapter, ContactModel.UserListBean userListBean) {
        this.adapter = contactUserAdapter;
        this.bean = userListBean;
    }
}
