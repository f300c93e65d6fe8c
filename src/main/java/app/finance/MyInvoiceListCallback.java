/*
 * Sends the result of one request to the view held by an InvoicePresenter. Failure and success are
 * both tagged "myInvoiceList".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class MyInvoiceListCallback extends ErrorHandlingSubscriber {
    public final InvoicePresenter presenter;

    public MyInvoiceListCallback(InvoicePresenter invoicepresenter, LoadingView loadingview) {
        // The loading view goes to the superclass; both outcomes reach presenter.info cast to
        // PublicView.
        super(loadingview);
        presenter = invoicepresenter;
    }

    @Override
    public final void showErrorMessage(String errormessage) {
        ((PublicView) presenter.info).onFailed(errormessage, "myInvoiceList");
    }

    @Override
    public final void onSuccess2(Object obj) {
        ((PublicView) presenter.info).onSuccessful(obj, "myInvoiceList");
    }
}
