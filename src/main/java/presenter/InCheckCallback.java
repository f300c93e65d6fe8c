/*
 * Delivers a page of internal audits (tag "starQualityList") to the PublicView in InCheckPresenter.info; keyValue is the search text the page was asked for.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class InCheckCallback extends ErrorHandlingSubscriber {

    public final InCheckPresenter presenter;

    public final String keyValue;

    public InCheckCallback(InCheckPresenter presenter, LoadingView view, String keyValue) {
        super(view);
        this.presenter = presenter;
        this.keyValue = keyValue;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "starQualityList");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "starQualityList");
    }
}
