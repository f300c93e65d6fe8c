/*
 * Sends a request's outcome to an EventPresenter's view, cast to PublicView, using the tag
 * "addEvent" for both failure and success.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class EventAddCallback extends ErrorHandlingSubscriber {
    public final EventPresenter presenter;


    public EventAddCallback(EventPresenter eventPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = eventPresenter;
    }

    /**
     * presenter.info is read when the answer arrives, not when the callback is built.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "addEvent");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "addEvent");
    }
}
