/*
 * Relays the outcome of a set-attend request to AttendPresenter's view, calling onFailed or
 * onSuccessful tagged setAttend, so one view can handle several attendance requests.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SetAttendCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AttendPresenter presenter;

    public SetAttendCallback(AttendPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "setAttend");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "setAttend");
    }

}
