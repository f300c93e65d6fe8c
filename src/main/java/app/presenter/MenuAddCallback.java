/*
 * Reports a MenuPresenter request's outcome to its PublicView with the tag "addMenu", alongside
 * the list, delete and manager callbacks sharing that presenter type.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MenuAddCallback extends ErrorHandlingSubscriber {
    public final MenuPresenter presenter;

    public MenuAddCallback(MenuPresenter menuPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = menuPresenter;
    }


    /**
     * On failure the view gets the message and the tag, never a result object.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "addMenu");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "addMenu");
    }
}
