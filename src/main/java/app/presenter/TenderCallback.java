/*
 * Hands one page of tenders (or the failure) to the view held by a TenderPresenter, tagged
 * "getTenderList".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class TenderCallback extends ErrorHandlingSubscriber {
    public final TenderPresenter presenter;

    public TenderCallback(TenderPresenter presenter, PublicView view) {
        super((LoadingView) view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getTenderList");
    }

    @Override
    public final void onSuccess2(Object response) {
        ((PublicView) presenter.info).onSuccessful(response, "getTenderList");
    }
}
