/*
 * Delivers the outcome marked "fixedCapital" to GoodsPresenter.info as a PublicView:
 * showErrorMessage maps to onFailed and onSuccess2 to onSuccessful, with the same tag on both
 * paths.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class FixedCapitalCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public FixedCapitalCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "fixedCapital");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "fixedCapital");
    }
}
