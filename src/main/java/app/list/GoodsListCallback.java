/*
 * Sends the outcome tagged "getGoodsList" to the PublicView held in GoodsPresenter.info: onFailed
 * gets the error message and onSuccessful the result object unchanged, with the loading view kept
 * by the base class.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class GoodsListCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public GoodsListCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getGoodsList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getGoodsList");
    }
}
