/*
 * Relays the outcome of a link-list request to ProfilePresenter's view, calling onFailed or
 * onSuccessful tagged getLinkList, the same tag that LinkManCallback uses for its own presenter.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProfileLinkCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final ProfilePresenter presenter;

    public ProfileLinkCallback(ProfilePresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "getLinkList");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "getLinkList");
    }

}
