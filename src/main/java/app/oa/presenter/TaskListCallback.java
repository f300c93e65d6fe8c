/*
 * Reports a TaskPresenter task-list request's result or error text to the PublicView tagged
 * "getTaskList". The result reaches onSuccessful as an untyped Object.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class TaskListCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getTaskList");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getTaskList");
    }

    /**
     * The view goes to the superclass, and the presenter is kept for info.
     */
    public TaskListCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
