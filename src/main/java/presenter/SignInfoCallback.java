/*
 * Reports a signature/checkSignature reply (a String status, "0" = not signed yet) or its failure
 * to the presenter's view under the tag "getSignInfo". Used by the Splash, Login and UpdatePwd
 * presenters.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class SignInfoCallback extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    public SignInfoCallback(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getSignInfo");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getSignInfo");
    }
}
