/*
 * Presenter for task screens whose getChatList2 starts the chat-list fetch itself. It asks the
 * DataManager held in details for the page and subscribes an inline ErrorHandlingSubscriber
 * through subscribeObservable. That subscriber reports to the view under "getChatList"; other task
 * requests report through separate callback classes that hold this presenter.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class TaskPresenter extends SpannableBuilder {

    public TaskPresenter(final PublicView info) {
        super(info);
    }

    /**
     * page, pageSize and cid go to getChatList unchanged. getChatList runs before info is cast to
     * LoadingView, so if that cast fails, the fetch has been requested but nothing is subscribed.
     */
    public final void getChatList2(final int page, final int pageSize, final int cid) {
        subscribeObservable(((DataManager) details).getChatList(page, pageSize, cid), new ErrorHandlingSubscriber((LoadingView) info) {
            // TaskPresenter.this reaches the outer presenter's info field from inside the
            // anonymous subscriber.
            @Override
            public final void showErrorMessage(final String errorMessage) {
                ((PublicView) TaskPresenter.this.info).onFailed(errorMessage, "getChatList");
            }

            @Override
            public final void onSuccess2(final Object res) {
                ((PublicView) TaskPresenter.this.info).onSuccessful(res, "getChatList");
            }
        });
    }
}
