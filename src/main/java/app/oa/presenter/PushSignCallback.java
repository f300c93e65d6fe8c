/*
 * Reports the pushSign request's result or error text to the SignPresenter's view, tagged
 * "pushSign". This lets a view that handles many requests through onSuccessful and onFailed tell
 * this one apart.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PushSignCallback extends ErrorHandlingSubscriber {

    public final SignPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "pushSign");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "pushSign");
    }

    /**
     * The LoadingView handed to the superclass is a separate parameter, so it need not be the same
     * object as presenter.info.
     */
    public PushSignCallback(final SignPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
