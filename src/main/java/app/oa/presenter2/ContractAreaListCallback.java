/*
 * Sends the outcome of a ContractPresenter request to its PublicView under "getAreaList". onFailed
 * receives the error text and onSuccessful the result object, and the tag is the same on both
 * paths so the view can pair them with the request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ContractAreaListCallback extends ErrorHandlingSubscriber {

    public final ContractPresenter presenter;

    public ContractAreaListCallback(ContractPresenter paramContractPresenter, LoadingView paramLoadingView) {
        super((LoadingView)paramLoadingView);

        presenter = paramContractPresenter;

    }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getAreaList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getAreaList");
  }
}
