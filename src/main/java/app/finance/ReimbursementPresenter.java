/*
 * Requests one page of reimbursement records through the DataManager held in details. Failure and
 * success go back to the view in info, both tagged "getReimbursementRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class ReimbursementPresenter extends SpannableBuilder {
    public ReimbursementPresenter(PublicView object) {
        super(object);
    }

    /**
     * The page number, page size and keyword go to getReimbursementRecord unchanged.
     */
    public final void loadReimbursementRecords(int pagenumber, int pagesize, String keyword) {
        subscribeObservable(((DataManager) details)
                        .getReimbursementRecord(pagenumber, pagesize, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String errormessage) {
                        ((PublicView) ReimbursementPresenter.this.info).onFailed(errormessage, "getReimbursementRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) ReimbursementPresenter.this.info).onSuccessful(response, "getReimbursementRecord");
                    }
                });
    }
}
