/*
 * Reports a request's outcome to the MyInfoView held by a MyInfoPresenter, tagging failure and
 * success alike with "getMyInfo".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.view.MyInfoView;

public final class MyInfoCallback extends ErrorHandlingSubscriber {
    public final MyInfoPresenter presenter;

    public MyInfoCallback(MyInfoPresenter myInfoPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = myInfoPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((MyInfoView) presenter.info).onFailed(msg, "getMyInfo");
    }

    /**
     * The result object is passed on unchanged; no type check or null check is made here.
     */
    @Override
    public final void onSuccess2(Object obj) {
        ((MyInfoView) presenter.info).onSuccessful(obj, "getMyInfo");

    }
}
