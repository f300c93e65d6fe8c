/*
 * Relays the outcome of a link-list request to LinkManPresenter's view, calling onFailed with the
 * error message or onSuccessful with the result, both tagged getLinkList.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class LinkManCallback extends ErrorHandlingSubscriber<Object>
{


    /**
     * The presenter's info must be a PublicView, or the casts below fail.
     */
    public final LinkManPresenter presenter;

    public LinkManCallback(LinkManPresenter presenter, LoadingView view)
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
