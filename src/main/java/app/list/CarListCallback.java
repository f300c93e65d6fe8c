/*
 * Reports to the PublicView in CarPresenter.info, tagging both onFailed messages and onSuccessful
 * results with "getCarList" so that one view receives which source replied.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class CarListCallback extends ErrorHandlingSubscriber {

    public final CarPresenter presenter;

    public CarListCallback(CarPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getCarList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getCarList");
    }
}
