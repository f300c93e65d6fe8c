/*
 * Passes error messages and results to the PublicView stored in CarPresenter.info, tagged
 * "getWaitCarList"; the loading view goes to the ErrorHandlingSubscriber base, and info must hold
 * a PublicView or both casts throw.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class WaitCarListCallback extends ErrorHandlingSubscriber {

    public final CarPresenter presenter;

    public WaitCarListCallback(CarPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getWaitCarList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getWaitCarList");
    }
}
