/*
 * Reports a HomePresenter request's outcome to its PublicView under the tag "getMyInfo".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class UserInfoCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * MyInfoCallback and MyInfoWebCallback send the same tag, but to a PublicView and a PublicView
     * respectively.
     */
    public UserInfoCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getMyInfo");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getMyInfo");

    }
}
