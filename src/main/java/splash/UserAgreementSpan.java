/*
 * Clickable text span that opens AgreeActivity with argument 0, drawn with a fixed color and no
 * underline.
 */
package splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tordavo.dhome.oa.login.activity.AgreeActivity;
import com.tordavo.dhome.oa.splash.activity.SplashActivity;

public final class UserAgreementSpan extends ClickableSpan {
    public final SplashActivity activity;

    public UserAgreementSpan(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // A transparent highlight stops the TextView from tinting the tapped span's background.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        }
        AgreeActivity.start(activity.activity, 0);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Runs after super so the fixed color and the removed underline replace the default link
        // styling it sets.
        textPaint.setColor(-16776961);
        textPaint.setUnderlineText(false);
    }
}
