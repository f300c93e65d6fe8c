/*
 * Routes one FeedbackPresenter request's outcome to that presenter's PublicView. Both failure and
 * success are tagged with the Type given at construction, so one class can serve several kinds of
 * request.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class TypedFeedbackCallback extends ErrorHandlingSubscriber {

    public final FeedbackPresenter presenter;
    /**
     * Held as an Enum, and its toString() is the tag. A null type is accepted here but makes both
     * callbacks throw NullPointerException.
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

    public TypedFeedbackCallback(final FeedbackPresenter presenter, final LoadingView view, final Type type) {
        super(view);
        this.presenter = presenter;
        this.type = type;
    }
}
