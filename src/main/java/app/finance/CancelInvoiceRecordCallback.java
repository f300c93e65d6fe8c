/*
 * Sends the result of one request to the view held by an InvoicePresenter.
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CancelInvoiceRecordCallback extends ErrorHandlingSubscriber {
    public final InvoicePresenter presenter;
    public final int type;

    public CancelInvoiceRecordCallback(InvoicePresenter invoicepresenter, LoadingView loadingview, int num) {
        super(loadingview);
        presenter = invoicepresenter;
        // Kept so success can be tagged with it; the page number becomes the tag.
        type = num;
    }

    @Override
    public final void showErrorMessage(String errormessage) {
        ((PublicView) presenter.info).onFailed(errormessage, "cancelInvoiceRecord");
    }

    @Override
    public final void onSuccess2(Object obj) {
        // success is reported under the request type instead of a method name
        ((PublicView) presenter.info).onSuccessful(obj, "" + type);
    }
}
