/*
 * Sends the outcome of a UserPresenter icon update to the view under the tag "updateIcon". A
 * result goes to onSuccessful and an error's text to onFailed.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class UpdateIconCallback extends ErrorHandlingSubscriber {

    public final UserPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "updateIcon");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "updateIcon");
    }

    /**
     * The view goes to the superclass, and the presenter is read only for info.
     */
    public UpdateIconCallback(final UserPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
