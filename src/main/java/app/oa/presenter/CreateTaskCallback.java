/*
 * Relays a TaskPresenter create-task request's outcome to the view under the tag "creatTask". A
 * view must compare against exactly that spelling.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CreateTaskCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "creatTask");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "creatTask");
    }

    /**
     * The view goes to the superclass, and the presenter is read only for info.
     */
    public CreateTaskCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
