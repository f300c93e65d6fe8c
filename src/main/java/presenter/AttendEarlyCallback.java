/*
 * Tags every error message and result with "getMyAttendEarly" before passing it to the PublicView cast
 * from MyCollectPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class AttendEarlyCallback extends ErrorHandlingSubscriber {

    public final MyCollectPresenter presenter;

    public AttendEarlyCallback(MyCollectPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getMyAttendEarly");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getMyAttendEarly");
    }
}
