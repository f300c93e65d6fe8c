/*
 * Routes a TaskPresenter person-list request's outcome to the PublicView under "getPersonList".
 * The result object is forwarded untouched, and a failure forwards only its message text.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonListCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getPersonList");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getPersonList");
    }

    /**
     * The view goes to the superclass, and the presenter is read only for info.
     */
    public PersonListCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
