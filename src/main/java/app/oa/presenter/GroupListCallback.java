/*
 * Relays the outcome of a group-list request to AttendPresenter's view, calling onFailed or
 * onSuccessful tagged getGroupList, so the view can tell this result apart from other attendance
 * requests.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GroupListCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView for the casts below to succeed.
     */
    public final AttendPresenter presenter;

    public GroupListCallback(AttendPresenter presenter, LoadingView view)
    {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message)
    {
        ((PublicView) presenter.info).onFailed(message, "getGroupList");
    }

    @Override
    public void onSuccess2(Object obj)
    {
        ((PublicView) presenter.info).onSuccessful(obj, "getGroupList");
    }

}
