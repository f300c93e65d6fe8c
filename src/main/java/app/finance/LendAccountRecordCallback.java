/*
 * Sends the result of one request to the view held by an AccountRecordPresenter. Failure and
 * success are both tagged "getLendAccountRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class LendAccountRecordCallback extends ErrorHandlingSubscriber {
    public final AccountRecordPresenter presenter;

    public LendAccountRecordCallback(AccountRecordPresenter accountrecordpresenter, LoadingView loadingview) {
        // The loading view goes to the superclass. The presenter is kept so each outcome reaches
        // presenter.info, cast to PublicView.
        super(loadingview);
        presenter = accountrecordpresenter;
    }

    @Override
    public final void showErrorMessage(String errormessage) {
        ((PublicView) presenter.info).onFailed(errormessage, "getLendAccountRecord");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "getLendAccountRecord");
    }
}
