/*
 * Delivers the shared folders near the user (tag "shareFoldList") to the PublicView in FoldPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class FoldCallback extends ErrorHandlingSubscriber {

    /**
     * Its info field is read only when a reply arrives, so the view it holds at that moment is the
     * one told.
     */
    public final FoldPresenter presenter;

    public FoldCallback(FoldPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "shareFoldList");
    }

    /**
     * Uses the same tag as the failure path, so the view's handlers branch on "shareFoldList" for
     * both outcomes.
     */
    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "shareFoldList");
    }
}
