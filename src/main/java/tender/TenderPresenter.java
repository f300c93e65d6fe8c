/*
 * Presenter of TenderBuildActivity: its pickers' option lists (getLinkSelectList with the list's
 * parentCode, reported as "getLinkSelectList"); the screen itself subscribes the upload and the
 * create request with UploadObserver and CreateTenderObserver.
 */
package tender;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class TenderPresenter extends SpannableBuilder {
    public TenderPresenter(PublicView view) {
        super(view);
    }

    public final void getLinkSelectList(String code) {
        subscribeObservable(((DataManager) details).getLinkSelectList(code), new ErrorHandlingSubscriber((LoadingView) info) {
            @Override
            public final void showErrorMessage(String message) {
                ((PublicView) TenderPresenter.this.info).onFailed(message, "getLinkSelectList");
            }

            @Override
            public final void onSuccess2(Object response) {
                ((PublicView) TenderPresenter.this.info).onSuccessful(response, "getLinkSelectList");
            }
        });
    }
}
