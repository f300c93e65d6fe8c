/*
 * Passes a ProfessionPresenter profession-list request's result or error text to the presenter's
 * PublicView, tagged "getProfessionList".
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProfessionListCallback extends ErrorHandlingSubscriber {

    public final LinkManPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getProfessionList");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getProfessionList");
    }

    /**
     * The LoadingView goes to the superclass, and the presenter is kept only so both callbacks can
     * reach its info field.
     */
    public ProfessionListCallback(final LinkManPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
