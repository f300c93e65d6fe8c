/*
 * Forwards a HomePresenter request's outcome to its PublicView with the tag "getDailyRemind".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DailyRemindCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * Keeps the presenter and looks up its info field when the answer arrives; info must then be a
     * PublicView or the cast throws.
     */
    public DailyRemindCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getDailyRemind");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getDailyRemind");
    }
}
