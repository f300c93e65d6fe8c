/*
 * Requests one page of overtime records (the search text goes as realName) through the
 * DataManager held in details; failure and success go back to the view in info, both tagged
 * "getOvertimeRecord".
 */
package presenters;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class OvertimePresenter extends SpannableBuilder {
    public OvertimePresenter(PublicView view) {
        super(view);
    }

    public final void getOvertimeRecord(int pageSize, int pageNum, String keyword) {
        subscribeObservable(((DataManager) details).getOvertimeRecord(pageSize, pageNum, keyword),
                new ErrorHandlingSubscriber((LoadingView) info) {
                    @Override
                    public final void showErrorMessage(String message) {
                        ((PublicView) OvertimePresenter.this.info).onFailed(message, "getOvertimeRecord");
                    }

                    @Override
                    public final void onSuccess2(Object response) {
                        ((PublicView) OvertimePresenter.this.info).onSuccessful(response, "getOvertimeRecord");
                    }
                });
    }
}
