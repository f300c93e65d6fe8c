/*
 * Relays the outcome of a web-status request to AccountPresenter's view, calling onFailed or
 * onSuccessful tagged getWebStatus, so the view can tell this result apart from other account
 * requests.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class WebStatusCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final AccountPresenter presenter;

    public WebStatusCallback(AccountPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "getWebStatus");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "getWebStatus");
    }

}
