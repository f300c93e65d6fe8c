/*
 * Sends a MessagePresenter request's result or failure text to the PublicView tagged
 * "getMessageNew". Because this differs from "getMessageList", one message view can handle both
 * replies.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MessageNewCallback extends ErrorHandlingSubscriber {

    public final MessagePresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getMessageNew");
    }

    /**
     * The result is passed on as received, with no null check or conversion.
     */
    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getMessageNew");
    }

    public MessageNewCallback(final MessagePresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
