/*
 * Sends the result of one request to the view held by an OperatePresenter. Failure and success are
 * both tagged "waitOperate".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class WaitOperateCallback extends ErrorHandlingSubscriber {
    public final OperatePresenter presenter;

    public WaitOperateCallback(OperatePresenter operatepresenter, LoadingView loadingview) {
        // The loading view goes to the superclass; both outcomes reach presenter.info cast to
        // PublicView.
        super(loadingview);
        presenter = operatepresenter;
    }

    @Override
    public final void showErrorMessage(String errormessage) {
        ((PublicView) presenter.info).onFailed(errormessage, "waitOperate");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "waitOperate");
    }
}
