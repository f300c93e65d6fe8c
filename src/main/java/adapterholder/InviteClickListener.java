/*
 * Opens InviteDscActivity for the tapped Invite. It builds an MIntent from the invite's id passed
 * through Integer.valueOf and starts it from the adapter's activity, which is also the intent's
 * package context.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.activity.InviteDscActivity;
import com.tordavo.dhome.oa.manager.model.Invite;
import com.tordavo.dhome.oa.utils.MIntent;

public final class InviteClickListener implements View.OnClickListener {
    public final InviteAdapter adapter;
    public final Invite invite;

    public InviteClickListener(InviteAdapter adapter, Invite invite) {
        this.adapter = adapter;
        this.invite = invite;
    }

    @Override
    public final void onClick(View v) {
        InviteAdapter inviteAdapter = adapter;
        inviteAdapter.activity.startActivity(new MIntent(Integer.valueOf(invite.getId())).setClass(inviteAdapter.activity, InviteDscActivity.class));
    }
}
