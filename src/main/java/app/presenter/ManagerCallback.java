/*
 * Routes a MenuPresenter request's outcome to its PublicView as "getManager", the same tag
 * ManagerPresenter sends to a ShenQingView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ManagerCallback extends ErrorHandlingSubscriber {
    public final MenuPresenter presenter;

    /**
     * Only the presenter is kept, so the view is looked up at delivery time; info not holding a
     * PublicView then causes a ClassCastException.
     */
    public ManagerCallback(MenuPresenter menuPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = menuPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getManager");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getManager");
    }
}
