/*
 * Sends a HomePresenter request's outcome to its ResultView with the tag "bindWx" for both failure
 * and success.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class BindWxCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public BindWxCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * The cast happens at delivery, so info must hold a ResultView by then or ClassCastException
     * follows.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "bindWx");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "bindWx");
    }
}
