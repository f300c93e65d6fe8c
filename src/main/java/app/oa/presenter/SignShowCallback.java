/*
 * Forwards a SignPresenter request's error text or result to the presenter's PublicView under the
 * fixed tag "getSignShow". A view that receives several replies compares against that exact string
 * to tell this one apart.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SignShowCallback extends ErrorHandlingSubscriber {

    public final SignPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getSignShow");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getSignShow");
    }

    /**
     * The view goes to the superclass, and the presenter is kept so both callbacks can reach its
     * info field.
     */
    public SignShowCallback(final SignPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
