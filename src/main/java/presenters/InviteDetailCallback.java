/*
 * Tags the result and any error of the invitation detail request with "details" for the PublicView cast from InvitePresenter.info.
 */
package presenters;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class InviteDetailCallback extends ErrorHandlingSubscriber {

    public final InvitePresenter presenter;

    public InviteDetailCallback(InvitePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "details");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "details");
    }
}
