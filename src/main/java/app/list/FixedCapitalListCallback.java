/*
 * Like its GoodsPresenter siblings, forwards error text to onFailed and results to onSuccessful on
 * the PublicView in info, here tagged "fixedCapitalList", distinct from the "fixedCapital" tag of
 * FixedCapitalCallback.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class FixedCapitalListCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public FixedCapitalListCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "fixedCapitalList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "fixedCapitalList");
    }
}
