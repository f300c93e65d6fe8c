/*
 * Reports a HomePresenter request's outcome to the presenter's view, cast to PublicView, using the
 * tag "getOrgInfo" on both paths.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class OrgInfoCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * info is read at delivery time, so if the presenter's info changes before the answer arrives,
     * the new value is the one notified.
     */
    public OrgInfoCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getOrgInfo");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getOrgInfo");
    }

}
