/*
 * Binds Invite records into list rows. The status picks one of four row layouts, and whether an
 * undertaker name is present decides between showing publisher name and date with a black title,
 * or undertaker name and department with a coloured title. Each row gets a click listener holding
 * its invite.
 */
package adapterholder;

import android.graphics.Color;
import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.manager.activity.InviteActivity;
import com.tordavo.dhome.oa.manager.model.Invite;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class InviteAdapter extends BaseListAdapter {

    public final InviteActivity activity;

    public InviteAdapter(InviteActivity act, BaseActivity context, ArrayList<Invite> list) {
        super(context, R.layout.item_invite_001, list);
        this.activity = act;
    }

    @Override
    public void convert(ViewHolder helper, Object object) {
        final Invite invite = (Invite) object;
        final String status = invite.getStatus();
        // A switch on a null String throws NullPointerException; any status other than these four
        // makes no layout call.
        switch (status) {
            case "bidding_status_001":
                helper.setItemLayout(R.layout.item_invite_001);
                break;
            case "bidding_status_002":
                helper.setItemLayout(R.layout.item_invite_002);
                break;
            case "bidding_status_003":
                helper.setItemLayout(R.layout.item_invite_003);
                break;
            case "bidding_status_004":
                helper.setItemLayout(R.layout.item_invite_004);
                break;
        }
        // TextUtils.isEmpty treats null and "" alike, so both take the publisher branch.
        if (TextUtils.isEmpty(invite.getUndertakerName())) {
            helper.setTextColor2(R.id.title, Color.BLACK);
            helper.setText2(R.id.tip1, "发布人: " + invite.getCreatorName());
            helper.setText2(R.id.tip2, "发布日期: " + invite.getCreateTime());
        } else {
            helper.setTextColor2(R.id.title, 0xff00992e);
            helper.setText2(R.id.tip1, "承接人: " + invite.getUndertakerName());
            helper.setText2(R.id.tip2, "承接人所属部门: " + invite.getDepartmentName());
        }
        helper.setText2(R.id.title, invite.getProjectName());
        helper.setText2(R.id.content, invite.getProjectProfile());
        helper.setText2(R.id.count, invite.getReadCount() + "");
        // A new listener is built on every bind, so it always holds the invite currently in this
        // row.
        helper.setItemClick(new InviteClickListener(this, invite));
    }
}
