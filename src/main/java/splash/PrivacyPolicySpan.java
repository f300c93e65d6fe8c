/*
 * Clickable text span that opens AgreeActivity with argument 1 instead of 0, otherwise styled and
 * handled the same as UserAgreementSpan.
 */
package splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.tordavo.dhome.oa.login.activity.AgreeActivity;
import com.tordavo.dhome.oa.splash.activity.SplashActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final SplashActivity activity;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Clearing the highlight color to transparent keeps the TextView from shading the span's
        // background on tap.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(this.activity.getResources().getColor(android.R.color.transparent));
        }
        AgreeActivity.start(this.activity.activity, 1);
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Must follow the super call, which sets the link color and underline that these two lines
        // override.
        textPaint.setColor(-16776961);
        textPaint.setUnderlineText(false);
    }

    public PrivacyPolicySpan(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
