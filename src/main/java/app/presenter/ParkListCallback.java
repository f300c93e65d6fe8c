/*
 * Passes a HomePresenter request's failure message or result to its view, cast to ResultView,
 * under the tag "getParkList".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class ParkListCallback extends ErrorHandlingSubscriber {

    public final HomePresenter presenter;

    /**
     * The loading view goes to the base subscriber; this class itself only reads the presenter's
     * info.
     */
    public ParkListCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }


    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "getParkList");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "getParkList");
    }
}
