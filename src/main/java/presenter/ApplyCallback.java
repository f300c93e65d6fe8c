/*
 * Tags every error message and result with "getApplyList" before passing it to the PublicView cast
 * from ApplyPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class ApplyCallback extends ErrorHandlingSubscriber {

    public final ApplyPresenter presenter;

    public ApplyCallback(ApplyPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getApplyList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getApplyList");
    }
}
