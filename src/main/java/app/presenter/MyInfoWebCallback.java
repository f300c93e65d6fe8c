/*
 * Reports a DetailPresenter request's outcome to its PublicView under the tag "getMyInfo",
 * appending a fixed marker to the failure text.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.Objects;

public final class MyInfoWebCallback extends ErrorHandlingSubscriber {
    public final DetailPresenter presenter;

    public MyInfoWebCallback(DetailPresenter detailPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = detailPresenter;
    }

    /**
     * The suffix "-----------webview" is added, so "timeout" reaches the view as
     * "timeout-----------webview", while the tag stays "getMyInfo".
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg + "-----------webview", "getMyInfo");
    }


    @Override
    public final void onSuccess2(Object obj) {
        Objects.toString(obj);
        ((PublicView) presenter.info).onSuccessful(obj, "getMyInfo");
    }
}
