/*
 * Forwards a ClassListPresenter request's outcome to the presenter's view, cast to PublicView,
 * tagged "getGroupList" on both paths.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GroupListCallback extends ErrorHandlingSubscriber {
    public final ClassListPresenter presenter;

    /**
     * ClassListCallback and NoContractListCallback also report to a ClassListPresenter's view; the
     * tag is what separates their answers there.
     */
    public GroupListCallback(ClassListPresenter classListPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = classListPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) presenter.info).onFailed(msg, "getGroupList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getGroupList");
    }
}
