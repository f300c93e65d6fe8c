/*
 * Sends a HomePresenter request's outcome to its PublicView as "getNoticeList", on failure and
 * success alike.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NoticeCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public NoticeCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * NoticeListCallback uses this same tag, but for a PublicView held by a NoticeListPresenter.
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
