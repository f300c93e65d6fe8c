/*
 * Passes a NewListPresenter request's failure message or result to that presenter's PublicView,
 * tagged "getNewList" so the view can tell which request answered.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NewListCallback extends ErrorHandlingSubscriber {
    public final NewListPresenter presenter;

    public NewListCallback(NewListPresenter presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    /**
     * The message is forwarded as received, with no suffix or reformatting.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getNewList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getNewList");
    }
}
