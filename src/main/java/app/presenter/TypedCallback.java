/*
 * Forwards an outcome to an EventPresenter's view, cast to PublicView, with a tag taken from the
 * Type value fixed at construction rather than a literal string.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class TypedCallback extends ErrorHandlingSubscriber {
    public final EventPresenter presenter;
    /**
     * Stored as Enum, which compiles because Type is an enum; each delivery uses type.toString()
     * as the tag, so a null type throws on the first answer.
     */
    public final Enum type;

    public TypedCallback(EventPresenter presenter, LoadingView loadingView, Type type) {
        super(loadingView);
        this.presenter = presenter;
        this.type = type;
    }


    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, type.toString());
    }

    @Override
    public final void onSuccess2(Object obj) {
        obj.toString();
        ((PublicView) presenter.info).onSuccessful(obj, type.toString());
    }
}
