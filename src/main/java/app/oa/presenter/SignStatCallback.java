/*
 * Relays the outcome of a sign-statistics request to AttendPresenter's view, calling onFailed or
 * onSuccessful with the tag getSignStat so the shared view can tell which request finished.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SignStatCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AttendPresenter presenter;

    public SignStatCallback(AttendPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "getSignStat");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "getSignStat");
    }

}
