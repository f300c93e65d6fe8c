/*
 * Reports a HomePresenter request's failure or result to the presenter's PublicView under the tag
 * "switchLogin".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SwitchLoginCallback extends ErrorHandlingSubscriber {
    public final HomePresenter presenter;

    public SwitchLoginCallback(HomePresenter homePresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = homePresenter;
    }

    /**
     * The error message is forwarded unchanged and nothing else is done on failure.
     */
    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "switchLogin");

    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "switchLogin");

    }
}
