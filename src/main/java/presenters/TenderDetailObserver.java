/*
 * Hands one tender's detail (or the failure) to the view held by a FileDownloadPresenter, tagged
 * "getTenderDetail".
 */
package presenters;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.oa.presenter2.FileView;

public final class TenderDetailObserver extends ErrorHandlingSubscriber {
    public final FileDownloadPresenter presenter;

    public TenderDetailObserver(FileDownloadPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((FileView) presenter.info).onFailed(message, "getTenderDetail");
    }

    @Override
    public final void onSuccess2(Object response) {
        ((FileView) presenter.info).onSuccessful(response, "getTenderDetail");
    }
}
