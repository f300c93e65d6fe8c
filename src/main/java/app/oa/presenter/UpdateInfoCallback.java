/*
 * Relays the outcome of an info-update request to ProfilePresenter's view, calling onFailed or
 * onSuccessful tagged updateInfo, so the profile view can tell this result apart from its
 * link-list result.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class UpdateInfoCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final ProfilePresenter presenter;

    public UpdateInfoCallback(ProfilePresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "updateInfo");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "updateInfo");
    }

}
