/*
 * Reports a request's outcome to the PublicView held by a MyInfoPresenter, tagging failure and
 * success alike with "getMyInfo".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MyInfoCallback extends ErrorHandlingSubscriber {
    public final MyInfoPresenter presenter;

    public MyInfoCallback(MyInfoPresenter myInfoPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = myInfoPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getMyInfo");
    }

    /**
     * The result object is passed on unchanged; no type check or null check is made here.
     */
    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getMyInfo");

    }
}
