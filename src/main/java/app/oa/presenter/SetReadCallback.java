/*
 * Reports the outcome of a MessagePresenter set-read request to the view, tagged "setRead". The
 * result object goes to onSuccessful as is, and any error text goes to onFailed.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SetReadCallback extends ErrorHandlingSubscriber {

    public final MessagePresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "setRead");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "setRead");
    }

    /**
     * The LoadingView goes to the superclass, and the presenter is kept to reach info.
     */
    public SetReadCallback(final MessagePresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
