/*
 * Relays the outcome of a switch-login request to AccountPresenter's view, calling onFailed or
 * onSuccessful tagged switchLogin, so the view can tell this result apart from other account
 * requests.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SwitchLoginCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AccountPresenter presenter;

    public SwitchLoginCallback(AccountPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "switchLogin");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "switchLogin");
    }

}
