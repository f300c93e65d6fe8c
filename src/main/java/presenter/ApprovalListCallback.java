/*
 * Tags every error message and result with "getApprovalList" before passing it to the PublicView cast
 * from ApprovalPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class ApprovalListCallback extends ErrorHandlingSubscriber {

    public final ApprovalPresenter presenter;

    public ApprovalListCallback(ApprovalPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getApprovalList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getApprovalList");
    }
}
