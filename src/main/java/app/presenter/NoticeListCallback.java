/*
 * Forwards a NoticeListPresenter request's outcome to that presenter's view, cast to PublicView,
 * with the tag "getNoticeList"; NoticeCallback uses the same tag for a ResultView.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NoticeListCallback extends ErrorHandlingSubscriber {
    public final NoticeListPresenter presenter;

    public NoticeListCallback(NoticeListPresenter presenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = presenter;
    }

    /**
     * The message text reaches the view unchanged, with no suffix added.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getNoticeList");
    }


    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getNoticeList");
    }
}
