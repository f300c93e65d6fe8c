/*
 * Relays the outcome of a web-exit request to AccountPresenter's view, calling onFailed with the
 * message or onSuccessful with the result, both tagged webExit.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class WebExitCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AccountPresenter presenter;

    public WebExitCallback(AccountPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "webExit");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "webExit");
    }

}
