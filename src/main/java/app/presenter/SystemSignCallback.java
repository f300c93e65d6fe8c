/*
 * Reports a HomePresenter request's outcome to its ResultView tagged "getSystemSign", on failure
 * and success alike.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class SystemSignCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * Holds only the presenter; results reach the view unchanged, with no checks on type or null.
     */
    public SystemSignCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "getSystemSign");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "getSystemSign");
    }
}
