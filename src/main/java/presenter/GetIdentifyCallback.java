/*
 * Reports the sendLoginPhoneCode reply or its failure to LoginPresenter's view under the tag
 * "getIdentify".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class GetIdentifyCallback extends ErrorHandlingSubscriber {
    public final SpannableBuilder presenter;

    /**
     * The loading view goes to the base subscriber while results go to presenter.info; the two are
     * separate arguments and need not be the same object.
     */
    public GetIdentifyCallback(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getIdentify");
    }

    /**
     * Casting info to PublicView throws ClassCastException when info holds any other type.
     */
    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getIdentify");
    }
}
