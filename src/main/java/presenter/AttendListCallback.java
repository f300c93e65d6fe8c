/*
 * Tags every error message and result with "getMyAttendList" before passing it to the PublicView cast
 * from MyCollectPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class AttendListCallback extends ErrorHandlingSubscriber {

    public final MyCollectPresenter presenter;

    public AttendListCallback(MyCollectPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getMyAttendList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "getMyAttendList");
    }
}
