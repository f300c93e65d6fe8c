/*
 * Routes errors and results tagged "getPurchaseList" to the PublicView in PurchasePresenter.info;
 * the loading view goes to the ErrorHandlingSubscriber base, and an info of another type makes
 * both methods throw.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class PurchaseListCallback extends ErrorHandlingSubscriber {

    public final PurchasePresenter presenter;

    public PurchaseListCallback(PurchasePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getPurchaseList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getPurchaseList");
    }
}
