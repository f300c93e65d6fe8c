/*
 * Passes a MessagePresenter request's message-list result or error to its PublicView, tagged
 * "getMessageList". The result is forwarded unchanged as an Object, so the view does any casting.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MessageListCallback extends ErrorHandlingSubscriber {

    public final MessagePresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getMessageList");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getMessageList");
    }

    /**
     * The view goes to the superclass, and the presenter is read in both callbacks only for its
     * info field.
     */
    public MessageListCallback(final MessagePresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
