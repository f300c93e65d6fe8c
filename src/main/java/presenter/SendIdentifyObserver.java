/*
 * Reports the findPWD/sendPhoneCode reply or its failure to IdentifyPresenter's view under the tag
 * "sendIdentify".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class SendIdentifyObserver extends ErrorHandlingSubscriber {
    /**
     * Holds no other state; info is read from it on each call, so the view receiving the reply is
     * whatever info holds then.
     */
    public final SpannableBuilder presenter;

    public SendIdentifyObserver(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    /**
     * Failure and success both use "sendIdentify", so the view can tell this request's replies
     * from other requests' by that string.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "sendIdentify");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "sendIdentify");
    }
}
