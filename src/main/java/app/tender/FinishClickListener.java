/*
 * Closes the activity it was given when its view is tapped (TenderDetailActivity's back icon).
 */
package app.tender;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
