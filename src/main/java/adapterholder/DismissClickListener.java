/*
 * Closes the FileActivity's fileDialog when the view it is attached to is clicked; it keeps no
 * state besides the activity reference.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.activity.FileActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final FileActivity activity;

    public DismissClickListener(FileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.fileDialog.dismiss();
    }
}
