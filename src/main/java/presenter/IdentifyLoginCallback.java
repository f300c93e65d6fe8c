/*
 * Reports the checkPhoneCode (SMS login) reply (UserModel) or its failure to LoginPresenter's view
 * under the tag "identifyLogin".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class IdentifyLoginCallback extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    public IdentifyLoginCallback(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "identifyLogin");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "identifyLogin");
    }
}
