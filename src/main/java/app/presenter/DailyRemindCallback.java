/*
 * Forwards a HomePresenter request's outcome to its ResultView with the tag "getDailyRemind".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class DailyRemindCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * Keeps the presenter and looks up its info field when the answer arrives; info must then be a
     * ResultView or the cast throws.
     */
    public DailyRemindCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "getDailyRemind");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "getDailyRemind");
    }
}
