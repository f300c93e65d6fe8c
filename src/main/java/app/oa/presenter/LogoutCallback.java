/*
 * Relays the outcome of a logout request to AccountPresenter's view, calling onFailed with the
 * message or onSuccessful with the result, both tagged logout.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class LogoutCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final AccountPresenter presenter;

    public LogoutCallback(AccountPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "logout");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "logout");
    }

}
