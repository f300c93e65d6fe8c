/*
 * Delivers an ActivityPresenter request's outcome to that presenter's view, cast to PublicView,
 * under the fixed tag "getActivityList" for both failure and success.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ActivityListCallback extends ErrorHandlingSubscriber {
    public final ActivityPresenter presenter;

    /**
     * The loading view goes to the base subscriber; the presenter is kept so its view can be
     * looked up when the answer arrives.
     */
    public ActivityListCallback(ActivityPresenter activityPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = activityPresenter;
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
