/*
 * Passes the outcome of a TaskPresenter complete-task request to the view tagged "completeTask".
 * Success carries the raw result object, and failure carries only the error text.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CompleteTaskCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "completeTask");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "completeTask");
    }

    /**
     * The view goes to the superclass, and the presenter is read only for its info field.
     */
    public CompleteTaskCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
