/*
 * Requests a contact list through DataManager.getContactList and routes the result or failure text
 * to a PublicView, tagged "getContactList" either way.
 */
package app.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.api.DataManager;

public final class ContactPresenter extends SpannableBuilder {

    public ContactPresenter(PublicView view) {
        super(view);
    }



    /**
     * The argument goes to getContactList as given; inside the anonymous subscriber the name msg
     * is shadowed, so onFailed gets the error text, not this argument.
     */
    public final void loadContactList(String msg) {
        subscribeObservable(((DataManager) details).getContactList(msg), new ErrorHandlingSubscriber((LoadingView) info) {

            @Override
            public final void showErrorMessage(String msg) {
                ((PublicView) ContactPresenter.this.info).onFailed(msg, "getContactList");
            }


            @Override
            public final void onSuccess2(Object obj) {
                ((PublicView) ContactPresenter.this.info).onSuccessful(obj, "getContactList");
            }
        });
    }

}
