/*
 * Reports a HomePresenter request's outcome to its ResultView under the tag "getMyInfo".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.ResultView;

public final class UserInfoCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * MyInfoCallback and MyInfoWebCallback send the same tag, but to a MyInfoView and a PublicView
     * respectively.
     */
    public UserInfoCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((ResultView) presenter.info).onFailed(msg, "getMyInfo");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((ResultView) presenter.info).onSuccessful(obj, "getMyInfo");

    }
}
