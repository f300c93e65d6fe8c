/*
 * Reports the findPWD/changePassword reply or its failure to the presenter's view under the tag
 * "setNewPassword". Used by the Identify and ForgotPassword presenters.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class SetNewPasswordObserver extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    public SetNewPasswordObserver(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "setNewPassword");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "setNewPassword");
    }
}
