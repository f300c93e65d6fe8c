/*
 * Typed relay for UserPresenter: the Type given at construction becomes the tag for both onFailed
 * and onSuccessful. This lets several user requests share this one callback class.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class TypedUserCallback extends ErrorHandlingSubscriber {

    public final UserPresenter presenter;
    /**
     * Stored as an Enum, so the tag is type.toString(), which is the constant's name unless Type
     * overrides toString. A null type makes both callbacks throw.
     */
    public final Enum type;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, type.toString());
    }

    @Override
    public final void onSuccess2(final Object res) {
        res.toString();
        type.toString();
        ((PublicView) presenter.info).onSuccessful(res, type.toString());
    }

    public TypedUserCallback(final UserPresenter presenter, final LoadingView view, final Type type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }
}
