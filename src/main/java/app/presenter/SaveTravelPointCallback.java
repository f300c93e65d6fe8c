/*
 * Forwards a TravelPointPresenter request's outcome to its PublicView as "saveTravelPoint", but
 * only while the presenter's info field is non-null.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SaveTravelPointCallback extends ErrorHandlingSubscriber {
    public final TravelPointPresenter presenter;

    public SaveTravelPointCallback(TravelPointPresenter travelPointPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = travelPointPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        // With info null the message is dropped without any call, so delivery needs no view
        // present; the other callbacks here have no such check.
        if (presenter.info != null) {
            ((PublicView) presenter.info).onFailed(msg, "saveTravelPoint");
        }

    }

    @Override
    public final void onSuccess2(Object obj) {
        if (presenter.info != null) {
            ((PublicView) presenter.info).onSuccessful(obj, "saveTravelPoint");
        }
    }
}
