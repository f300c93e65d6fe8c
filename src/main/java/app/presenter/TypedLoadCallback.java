/*
 * Forwards a DetailPresenter request's outcome to its PublicView with the tag taken from a Type
 * value given at construction, so one class covers several request kinds.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class TypedLoadCallback extends ErrorHandlingSubscriber {
    public final DetailPresenter presenter;
    /**
     * Declared as Enum, which accepts Type only because Type is an enum; type.toString() is
     * computed anew on every delivery.
     */
    public final Enum type;

    public TypedLoadCallback(DetailPresenter detailPresenter, LoadingView loadingView, Type type) {
        super(loadingView);
        this.presenter = detailPresenter;
        this.type = type;
    }


    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, type.toString());
    }


    @Override
    public final void onSuccess2(Object s) {
        ((PublicView) presenter.info).onSuccessful(s, type.toString());
    }
}
