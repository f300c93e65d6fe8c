/*
 * Sends a HomePresenter request's outcome to its PublicView with the tag "bindWx" for both failure
 * and success.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class BindWxCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public BindWxCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * The cast happens at delivery, so info must hold a PublicView by then or ClassCastException
     * follows.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "bindWx");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "bindWx");
    }
}
