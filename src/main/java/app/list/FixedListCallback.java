/*
 * Tags every error message and result with "getFixedList" before passing it to the PublicView cast
 * from GoodsPresenter.info; the tag alone separates these calls from those of the other
 * GoodsPresenter callbacks.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class FixedListCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public FixedListCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getFixedList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getFixedList");
    }
}
