/*
 * Sends the result of one request to the view held by a DetailListPresenter. Failure and success
 * are both tagged "getDetailList".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DetailListCallback extends ErrorHandlingSubscriber {
    public final DetailListPresenter presenter;

    public DetailListCallback(DetailListPresenter detaillistpresenter, LoadingView loadingview) {
        // The loading view goes to the superclass; both outcomes reach presenter.info cast to
        // PublicView.
        super(loadingview);
        presenter = detaillistpresenter;
    }

    @Override
    public final void showErrorMessage(String errormessage) {
        ((PublicView) presenter.info).onFailed(errormessage, "getDetailList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getDetailList");
    }
}
