/*
 * Click handler that calls finish on the InCheckDscActivity it was given, closing that screen and
 * returning to the one below it.
 */
package adapterholder;

import android.view.View;

import com.tordavo.dhome.oa.manager.activity.InCheckDscActivity;

public final class InCheckDscFinishListener implements View.OnClickListener {
    public final InCheckDscActivity activity;

    public InCheckDscFinishListener(InCheckDscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
