/*
 * Forwards failure text and results for "getNeckList" to the PublicView in GoodsPresenter.info; if
 * info holds another type, both overrides throw ClassCastException instead of reporting anything.
 */
package app.list;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class NeckListCallback extends ErrorHandlingSubscriber {

    public final GoodsPresenter presenter;

    public NeckListCallback(GoodsPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getNeckList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getNeckList");
    }
}
