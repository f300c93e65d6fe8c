/*
 * Sends a HomePresenter request's outcome to its PublicView with the tag "delectMenu", spelled as
 * here and shared with MenuDeleteCallback.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MenuRemoveCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public MenuRemoveCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * A view matching on the tag must use this exact spelling.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "delectMenu");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "delectMenu");
    }
}
