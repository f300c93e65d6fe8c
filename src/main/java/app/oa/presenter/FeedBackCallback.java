/*
 * Relays a feedback submission's outcome to the FeedbackPresenter's PublicView. Failures reach
 * onFailed and results reach onSuccessful, both tagged "feedBack" with exactly that
 * capitalisation.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class FeedBackCallback extends ErrorHandlingSubscriber {

    public final FeedbackPresenter presenter;

    /**
     * The cast throws ClassCastException if presenter.info does not hold a PublicView.
     */
    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "feedBack");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "feedBack");
    }

    public FeedBackCallback(final FeedbackPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
