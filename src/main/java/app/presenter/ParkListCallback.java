/*
 * Passes a HomePresenter request's failure message or result to its view, cast to PublicView,
 * under the tag "getParkList".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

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
        ((PublicView) presenter.info).onFailed(msg, "getParkList");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getParkList");
    }
}
