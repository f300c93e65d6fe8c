/*
 * Delivers the outcome of a TaskPresenter task-detail request to the view under the tag
 * "getTaskDetail". Errors arrive there as message text alone.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class TaskDetailCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    /**
     * Only the error string reaches the view, never an exception object.
     */
    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getTaskDetail");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getTaskDetail");
    }

    public TaskDetailCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
