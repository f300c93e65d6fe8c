/*
 * Forwards a UserPresenter my-info request's result or error text to the PublicView under the tag
 * "getMyInfo", so the view can tell this reply apart.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MyInfoCallback extends ErrorHandlingSubscriber {

    public final UserPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getMyInfo");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getMyInfo");
    }

    /**
     * The view goes to the superclass, and the presenter is kept for info.
     */
    public MyInfoCallback(final UserPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
