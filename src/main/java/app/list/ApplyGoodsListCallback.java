/*
 * Reports error messages and results to GoodsPresenter.info as a PublicView with the tag
 * "applyGoodsList"; nothing else happens on either path, and the loading view is left to the
 * ErrorHandlingSubscriber base.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class ApplyGoodsListCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public ApplyGoodsListCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "applyGoodsList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "applyGoodsList");
    }
}
