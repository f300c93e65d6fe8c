/*
 * Constructor-only presenter of SplashActivity; the activity subscribes its wxLogin and getSignInfo
 * requests through it, and SignInfoCallback and WxLoginCallback report back through info.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class SplashPresenter extends SpannableBuilder {

    public SplashPresenter(PublicView view) {
        super(view);
    }
}
