/*
 * Passes a HomePresenter request's outcome to its view, cast to PublicView, with the tag
 * "getEvent" on both failure and success.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class EventCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * The presenter is kept, not its view, so info is read at delivery time.
     */
    public EventCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getEvent");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getEvent");
    }
}
