/*
 * Hands a MenuPresenter request's outcome to its PublicView under the tag "delectMenu", spelled as
 * here; MenuRemoveCallback sends the same tag to a ResultView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MenuDeleteCallback extends ErrorHandlingSubscriber {
    public final MenuPresenter presenter;

    public MenuDeleteCallback(MenuPresenter menuPresenter, LoadingView view) {
        super(view);
        this.presenter = menuPresenter;
    }

    /**
     * A view branching on the tag must compare against this exact spelling.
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
