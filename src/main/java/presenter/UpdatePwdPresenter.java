/*
 * Constructor-only presenter of UpdatePwdActivity; the bindIdentify, wxLogin and getSignInfo
 * requests are subscribed by the activity and reported back through info.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class UpdatePwdPresenter extends SpannableBuilder {

    public UpdatePwdPresenter(PublicView view) {
        super(view);
    }
}
