/*
 * Forwards a DetailPresenter request's outcome to its PublicView under the tag "addEventDetail".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class EventDetailCallback extends ErrorHandlingSubscriber {
    public final DetailPresenter presenter;

    /**
     * Holds no state beyond the presenter; each answer leads to one view call, onFailed or
     * onSuccessful.
     */
    public EventDetailCallback(DetailPresenter detailPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = detailPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "addEventDetail");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "addEventDetail");
    }
}
