/*
 * Reports a MenuPresenter request's failure or result to the presenter's PublicView under the tag
 * "getMenuList"; HomePresenter.loadMenuList uses the same tag for a ResultView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MenuListCallback extends ErrorHandlingSubscriber {

    public final MenuPresenter presenter;

    public MenuListCallback(MenuPresenter menuPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = menuPresenter;
    }

    /**
     * Both overrides cast at call time, so info must be a PublicView by then.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getMenuList");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getMenuList");
    }
}
