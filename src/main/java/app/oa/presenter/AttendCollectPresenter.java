/*
 * Presenter whose getAttendCollectList2 both fetches and subscribes. It calls getAttendCollectList
 * on the DataManager held in details, passes the resulting source to subscribeObservable, and uses
 * an inline subscriber that reports to the view as "getAttendCollectList".
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class AttendCollectPresenter extends SpannableBuilder {

    public AttendCollectPresenter(final PublicView info) {
        super(info);
    }

    /**
     * pageSize, pageNum and date go to getAttendCollectList in its order (pageSize first). The fetch call is evaluated
     * before info is cast to LoadingView, so a failing cast leaves it requested but unsubscribed.
     */
    public final void getAttendCollectList2(final int pageSize, final int pageNum, final String date) {
        subscribeObservable(((DataManager) details).getAttendCollectList(pageSize, pageNum, date), new ErrorHandlingSubscriber((LoadingView) info) {
            // AttendCollectPresenter.this reaches the outer presenter's info field from inside the
            // anonymous class.
            @Override
            public final void showErrorMessage(final String errorMessage) {
                ((PublicView) AttendCollectPresenter.this.info).onFailed(errorMessage, "getAttendCollectList");
            }

            @Override
            public final void onSuccess2(final Object res) {
                ((PublicView) AttendCollectPresenter.this.info).onSuccessful(res, "getAttendCollectList");
            }
        });
    }
}
