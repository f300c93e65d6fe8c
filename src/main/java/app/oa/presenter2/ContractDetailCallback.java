/*
 * Relays a ContractDetailPresenter request's outcome to its PublicView tagged "getContractDetail".
 * The failure message goes to onFailed and the result object to onSuccessful, while the loading
 * view goes to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ContractDetailCallback extends ErrorHandlingSubscriber {

  public final ContractDetailPresenter presenter;

   public ContractDetailCallback(ContractDetailPresenter paramContractDetailPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractDetailPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getContractDetail");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getContractDetail");
  }
}
