/*
 * Delivers the project counts by type (tag "typeNumber") to the PublicView in TypeNumberPresenter.info; unit is the date unit (month or year) asked for.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class TypeNumberCallback extends ErrorHandlingSubscriber {

    public final TypeNumberPresenter presenter;

    public final String unit;

    public TypeNumberCallback(TypeNumberPresenter presenter, LoadingView view, String unit) {
        super(view);
        this.presenter = presenter;
        this.unit = unit;
    }

    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "typeNumber");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "typeNumber");
    }
}
