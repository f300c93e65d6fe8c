/*
 * Loads the manager data through DataManager.getManager and reports the outcome to a PublicView
 * under the tag "getManager", on failure and on success alike.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.api.DataManager;

public final class ManagerPresenter extends SpannableBuilder {

    public ManagerPresenter(PublicView view) {
        super(view);
    }


    public final void loadManager() {
        // Both inherited fields are cast here, details to DataManager and info to LoadingView, so
        // either one holding another type makes this call throw ClassCastException.
        subscribeObservable(((DataManager) details).getManager(), new ErrorHandlingSubscriber((LoadingView) info) {

            @Override
            public final void showErrorMessage(String msg) {
                ((PublicView) ManagerPresenter.this.info).onFailed(msg, "getManager");
            }


            @Override
            public final void onSuccess2(Object obj) {
                ((PublicView) ManagerPresenter.this.info).onSuccessful(obj, "getManager");
            }
        });
    }

}
