/*
 * Carries the result or error text of a TaskPresenter chat send to the PublicView under
 * "sendChatTask". This tag is separate from "getChatList", which the chat-list fetch in
 * getChatList2 uses.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SendChatTaskCallback extends ErrorHandlingSubscriber {

    public final TaskPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "sendChatTask");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "sendChatTask");
    }

    /**
     * The view goes to the superclass, and the presenter is read only for its info field.
     */
    public SendChatTaskCallback(final TaskPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
