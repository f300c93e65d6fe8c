/*
 * Requests one page of deposit records through the DataManager held in details. Failure and
 * success go back to the view in info, both tagged "getDepositRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class DepositPresenter extends SpannableBuilder {
    public DepositPresenter(PublicView object) {
        super(object);
    }

    /**
     * The page number, page size and keyword go to getDepositRecord unchanged.
     */
    public final void loadDepositRecords(int pagenumber, int pagesize, String keyword) {
        subscribeObservable(((DataManager) details)
                        .getDepositRecord(pagenumber, pagesize, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String errormessage) {
                        ((PublicView) DepositPresenter.this.info).onFailed(errormessage, "getDepositRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) DepositPresenter.this.info).onSuccessful(response, "getDepositRecord");
                    }
                });
    }
}
