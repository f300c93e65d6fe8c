/*
 * Presenter for a PublicView that creates contracts and loads link lists through DataManager.
 * createContract delegates reporting to ContractCreateCallback, while loadLinkList uses an
 * anonymous ErrorHandlingSubscriber. Both hand the view to the subscriber as its LoadingView and
 * answer through onFailed or onSuccessful with a fixed tag.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.HashMap;

public final class ContractPresenter extends SpannableBuilder {

    public ContractPresenter(PublicView view) {
        super(view);
    }

    public final void createContract(HashMap paramMap) {
        // The map goes straight to DataManager.creatContract, and the callback reports both
        // outcomes under "creatContract".
        subscribeObservable(((DataManager)this.details).creatContract(paramMap),
                new ContractCreateCallback(this, (LoadingView)this.info));
    }

    public final void loadLinkList(String paramString) {
        // Both outcomes carry the tag "getLinkList". The same tag is used by the other presenters'
        // link loads, but each reaches only its own view.
        subscribeObservable(((DataManager)details).getLinkList(paramString),
                new ErrorHandlingSubscriber(((LoadingView)this.info)) {
                    @Override
                    public final void showErrorMessage(String paramString2) {
                        ((PublicView)ContractPresenter.this.info).onFailed(paramString2, "getLinkList");
                    }

                    @Override
                    public final void onSuccess2(Object paramObject) {
                        ((PublicView)ContractPresenter.this.info).onSuccessful(paramObject, "getLinkList");
                    }
                });
    }


}
