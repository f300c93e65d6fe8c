/*
 * Long press on ContactDetailActivity's name text: asks for the activity-recognition
 * permission the step listener needs, unless it is already granted; the outcome comes back through
 * the activity's EasyPermissions callbacks.
 */
package callback;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.ContactDetailActivity;

import pub.devrel.easypermissions.EasyPermissions;

public final class NameLongClickListener implements View.OnLongClickListener {
    public final ContactDetailActivity activity;

    public NameLongClickListener(ContactDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        if (!EasyPermissions.hasPermissions(activity, activity.requiredPermissions)) {
            EasyPermissions.requestPermissions(activity, "计步需要运动健身权限", 1, activity.requiredPermissions);
        }
        return true;
    }
}
