/*
 * Tags every error message and result with "getMyAttendOvertime" before passing it to the PublicView cast
 * from MyCollectPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class AttendOvertimeCallback extends ErrorHandlingSubscriber {

    public final MyCollectPresenter presenter;

    public AttendOvertimeCallback(MyCollectPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getMyAttendOvertime");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getMyAttendOvertime");
    }
}
