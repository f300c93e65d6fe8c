/*
 * Hands failures and successes for "getRecordCarList" to the PublicView held by CarPresenter.info;
 * the tag string is all that sets it apart from its sibling CarPresenter callbacks, and the
 * loading view is passed to the base class.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class RecordCarListCallback extends ErrorHandlingSubscriber {

    public final CarPresenter presenter;

    public RecordCarListCallback(CarPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getRecordCarList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getRecordCarList");
    }
}
