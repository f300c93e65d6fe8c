/*
 * Reports the sendBindPhoneCode reply or its failure to UpdatePwdPresenter's view under the tag
 * "bindIdentify".
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class BindIdentifyObserver extends ErrorHandlingSubscriber {
    /**
     * Typed as the base SpannableBuilder, so any presenter works as long as its info field holds a
     * PublicView; info is read when a reply arrives, not here.
     */
    public final SpannableBuilder presenter;

    public BindIdentifyObserver(SpannableBuilder presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    /**
     * The cast fails with ClassCastException if info is not a PublicView.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "bindIdentify");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "bindIdentify");
    }
}
