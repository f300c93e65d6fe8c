/*
 * Relays to CarPresenter.info, cast to PublicView, either an error message through onFailed or a
 * result through onSuccessful, both marked "getReturnCarList"; the tag is all that separates these
 * calls from the other CarPresenter callbacks.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class ReturnCarListCallback extends ErrorHandlingSubscriber {

    public final CarPresenter presenter;

    public ReturnCarListCallback(CarPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getReturnCarList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getReturnCarList");
    }
}
