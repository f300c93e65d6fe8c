/*
 * Reports an app/login reply (UserModel) or its failure to LoginPresenter's view under the tag
 * "login".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class PasswordLoginCallback extends ErrorHandlingSubscriber {
    /**
     * Typed as the base SpannableBuilder rather than LoginPresenter, so any presenter whose info
     * holds a PublicView can take the reply.
     */
    public final SpannableBuilder presenter;

    public PasswordLoginCallback(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "login");
    }

    /**
     * The reply object is passed on uncast; only info is cast, and an info that is not a
     * PublicView throws ClassCastException.
     */
    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "login");
    }
}
