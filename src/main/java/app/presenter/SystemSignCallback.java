/*
 * Reports a HomePresenter request's outcome to its PublicView tagged "getSystemSign", on failure
 * and success alike.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SystemSignCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * Holds only the presenter; results reach the view unchanged, with no checks on type or null.
     */
    public SystemSignCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getSystemSign");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getSystemSign");
    }
}
