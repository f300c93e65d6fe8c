/*
 * Fetches the trend list and the menu list through DataManager and reports each outcome to a
 * PublicView, tagged "getTrendList" or "getMenuList". Many standalone callbacks in this package
 * also report to a HomePresenter's view, each under its own tag.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.api.DataManager;

public final class HomePresenter extends SpannableBuilder {

    public HomePresenter(PublicView view) {
        super(view);
    }



    /**
     * Casts details to DataManager and info to LoadingView before subscribing, so both inherited
     * fields must already hold those types; the anonymous subscriber reaches the view through
     * HomePresenter.this.info.
     */
    public final void loadTrendList() {
        subscribeObservable(((DataManager) details).getTrendList(), new ErrorHandlingSubscriber((LoadingView) info) {

            @Override
            public final void showErrorMessage(String msg) {
                ((PublicView) HomePresenter.this.info).onFailed(msg, "getTrendList");
            }


            @Override
            public final void onSuccess2(Object obj) {
                ((PublicView) HomePresenter.this.info).onSuccessful(obj, "getTrendList");
            }
        });
    }

    /**
     * Same shape as loadTrendList but tagged "getMenuList"; MenuListCallback uses that tag for a
     * PublicView held by a MenuPresenter.
     */
    public final void loadMenuList() {
        subscribeObservable(((DataManager) details).getMenuList(), new ErrorHandlingSubscriber((LoadingView) info) {

            @Override
            public final void showErrorMessage(String msg) {
                ((PublicView) HomePresenter.this.info).onFailed(msg, "getMenuList");
            }


            @Override
            public final void onSuccess2(Object obj) {
                ((PublicView) HomePresenter.this.info).onSuccessful(obj, "getMenuList");
            }
        });
    }

}
