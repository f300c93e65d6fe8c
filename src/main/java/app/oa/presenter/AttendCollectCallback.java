/*
 * Hands an AttendCollectPresenter request's result or error to the view tagged "getAttendCollect".
 * This is distinct from the "getAttendCollectList" tag that getAttendCollectList2 uses for its
 * paged list.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class AttendCollectCallback extends ErrorHandlingSubscriber {

    public final AttendCollectPresenter presenter;

    @Override
    public final void showErrorMessage(final String errorMessage) {
        ((PublicView) presenter.info).onFailed(errorMessage, "getAttendCollect");
    }

    @Override
    public final void onSuccess2(final Object res) {
        ((PublicView) presenter.info).onSuccessful(res, "getAttendCollect");
    }

    /**
     * The view goes to the superclass, and the presenter is kept for reaching info.
     */
    public AttendCollectCallback(final AttendCollectPresenter presenter, final LoadingView view) {
        super(view);
        this.presenter = presenter;
    }
}
