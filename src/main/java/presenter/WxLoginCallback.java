/*
 * Reports an authorityWxLogin reply (WxLoginModel) or its failure to the presenter's view under the
 * tag "wxLogin". Used by the Splash, Login and UpdatePwd presenters.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class WxLoginCallback extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    public WxLoginCallback(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "wxLogin");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "wxLogin");
    }
}
