/*
 * Passes a HomePresenter request's failure message or result to its PublicView with the tag
 * "getActivityList", the tag ActivityListCallback sends to a PublicView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ActivityCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;


    /**
     * The presenter, not the view, is stored, so the view is fetched and cast at each delivery.
     */
    public ActivityCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getActivityList");

    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getActivityList");
    }
}
