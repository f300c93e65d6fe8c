/*
 * Sends a ClassListPresenter request's failure message or result to the presenter's PublicView
 * under the tag "getNoContractList".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NoContractListCallback extends ErrorHandlingSubscriber {
    public final ClassListPresenter presenter;

    /**
     * Keeps only the presenter; its info field is read and cast each time an answer is delivered,
     * so the view current at that moment is notified.
     */
    public NoContractListCallback(ClassListPresenter classListPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = classListPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getNoContractList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getNoContractList");
    }
}
