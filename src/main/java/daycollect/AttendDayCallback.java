/*
 * Hands the day's attendance summary (or the failure) to the view held by a MyCollectPresenter,
 * tagged "getDayAttend".
 */
package daycollect;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class AttendDayCallback extends ErrorHandlingSubscriber {
    public final MyCollectPresenter presenter;

    public AttendDayCallback(MyCollectPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "getDayAttend");
    }

    @Override
    public final void onSuccess2(Object response) {
        ((PublicView) presenter.info).onSuccessful(response, "getDayAttend");
    }
}
