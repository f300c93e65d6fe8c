/*
 * Requests one page of pay records through the DataManager held in details. Failure and success go
 * back to the view in info, both tagged "getPayRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class PayPresenter extends SpannableBuilder {
    public PayPresenter(PublicView object) {
        super(object);
    }

    /**
     * The page number, page size and keyword go to getPayRecord unchanged.
     */
    public final void loadPayRecords(int pagenumber, int pagesize, String keyword) {
        subscribeObservable(((DataManager) details)
                        .getPayRecord(pagenumber, pagesize, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String errormessage) {
                        ((PublicView) PayPresenter.this.info).onFailed(errormessage, "getPayRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) PayPresenter.this.info).onSuccessful(response, "getPayRecord");
                    }
                });
    }
}
