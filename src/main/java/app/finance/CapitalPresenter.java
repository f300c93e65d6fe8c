/*
 * Requests one page of capital records through the DataManager held in details. Failure and
 * success go back to the view in info, both tagged "getCapitalRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class CapitalPresenter extends SpannableBuilder {
    public CapitalPresenter(PublicView object) {
        super(object);
    }

    /**
     * The page number, page size and keyword go to getCapitalRecord unchanged.
     */
    public final void loadCapitalRecords(int pagenumber, int pagesize, String keyword) {
        subscribeObservable(((DataManager) details)
                        .getCapitalRecord(pagenumber, pagesize, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String errormessage) {
                        ((PublicView) CapitalPresenter.this.info).onFailed(errormessage, "getCapitalRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) CapitalPresenter.this.info).onSuccessful(response, "getCapitalRecord");
                    }
                });
    }
}
