/*
 * Sends a HomePresenter request's outcome to its ResultView with the tag "delectMenu", spelled as
 * here and shared with MenuDeleteCallback.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class MenuRemoveCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public MenuRemoveCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * A view matching on the tag must use this exact spelling.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "delectMenu");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "delectMenu");
    }
}
