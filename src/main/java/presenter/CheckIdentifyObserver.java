/*
 * Reports the findPWD/checkPhoneCode reply (the phoneToken String) or its failure to
 * IdentifyPresenter's view under the tag "checkIdentify".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class CheckIdentifyObserver extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    public CheckIdentifyObserver(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "checkIdentify");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "checkIdentify");
    }
}
