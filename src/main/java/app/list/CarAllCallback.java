/*
 * Reports through PurchasePresenter rather than CarPresenter: error text and results go to the
 * PublicView in its info field with the tag "getCarAll" on both onFailed and onSuccessful.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class CarAllCallback extends ErrorHandlingSubscriber {

    public final PurchasePresenter presenter;

    public CarAllCallback(PurchasePresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getCarAll");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getCarAll");
    }
}
