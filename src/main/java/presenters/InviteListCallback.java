/*
 * Tags the result and any error of the bidding-centre list request with "centerList" for the PublicView cast from InvitePresenter.info.
 */
package presenters;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class InviteListCallback extends ErrorHandlingSubscriber {

    public final InvitePresenter presenter;

    public InviteListCallback(InvitePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "centerList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "centerList");
    }
}
