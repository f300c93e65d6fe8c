/*
 * Relays the outcome of a check request to AttendPresenter's view, calling onFailed with the
 * message or onSuccessful with the result, both tagged check.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CheckCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final AttendPresenter presenter;

    public CheckCallback(AttendPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "check");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "check");
    }

}
