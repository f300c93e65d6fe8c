/*
 * Requests one page of lend records through the DataManager held in details. Failure and success
 * go back to the view in info, both tagged "getLendRecord".
 */
package app.finance;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class LendPresenter extends SpannableBuilder {
    public LendPresenter(PublicView object) {
        super(object);
    }

    /**
     * The page number, page size and keyword go to getLendRecord unchanged.
     */
    public final void loadLendRecords(int pagenumber, int pagesize, String keyword) {
        subscribeObservable(((DataManager) details)
                        .getLendRecord(pagenumber, pagesize, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String errormessage) {
                        ((PublicView) LendPresenter.this.info).onFailed(errormessage, "getLendRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) LendPresenter.this.info).onSuccessful(response, "getLendRecord");
                    }
                });
    }
}
