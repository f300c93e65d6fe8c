/*
 * Passes a HomePresenter request's outcome to its PublicView tagged "getNewList", the same tag
 * NewListCallback uses for a PublicView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NewsListCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    /**
     * Only the presenter is stored; its info field is looked up each time a result or failure
     * arrives.
     */
    public NewsListCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getNewList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getNewList");
    }
}
