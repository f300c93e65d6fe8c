/*
 * Relays the outcome of an exit request to AccountPresenter's view, calling onFailed with the
 * message or onSuccessful with the result, both tagged exit.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ExitCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AccountPresenter presenter;

    public ExitCallback(AccountPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "exit");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "exit");
    }

}
