/*
 * Hands a DetailPresenter request's failure message or result to the presenter's view, cast to
 * PublicView, with the tag "sendComment".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SendCommentCallback extends ErrorHandlingSubscriber {
    public final DetailPresenter presenter;

    /**
     * The download, typed-load, my-info and event-detail subscribers also report to a
     * DetailPresenter's view; the tag keeps their answers apart.
     */
    public SendCommentCallback(DetailPresenter detailPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = detailPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "sendComment");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "sendComment");
    }
}
