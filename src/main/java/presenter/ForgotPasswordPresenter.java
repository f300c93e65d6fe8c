/*
 * Constructor-only presenter of ForgotPasswordActivity; its setNewPassword request is subscribed by
 * the activity and reported back through info.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class ForgotPasswordPresenter extends SpannableBuilder {

    public ForgotPasswordPresenter(PublicView view) {
        super(view);
    }
}
