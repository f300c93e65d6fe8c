/*
 * Delivers a ClassListPresenter request's outcome to that presenter's view, cast to PublicView,
 * under the tag "getClassList".
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ClassListCallback extends ErrorHandlingSubscriber {
    public final ClassListPresenter presenter;

    /**
     * Uses the same presenter type as GroupListCallback and NoContractListCallback; only the tag
     * tells the view which of the three answered.
     */
    public ClassListCallback(ClassListPresenter classListPresenter, LoadingView loadingView) {
        super(loadingView);
        this.presenter = classListPresenter;
    }

    @Override
    public final void showErrorMessage(String msg) {
        ((PublicView) this.presenter.info).onFailed(msg, "getClassList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) this.presenter.info).onSuccessful(obj, "getClassList");
    }
}
