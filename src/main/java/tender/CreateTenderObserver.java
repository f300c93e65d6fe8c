/*
 * Hands the saved tender (or the failure) to the view held by a TenderPresenter, tagged
 * "creatTender".
 */
package tender;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CreateTenderObserver extends ErrorHandlingSubscriber {
    public final TenderPresenter presenter;

    public CreateTenderObserver(TenderPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "creatTender");
    }

    @Override
    public final void onSuccess2(Object response) {
        ((PublicView) presenter.info).onSuccessful(response, "creatTender");
    }
}
