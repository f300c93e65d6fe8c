/*
 * Reports the outcome of ContractPresenter.createContract to that presenter's PublicView. The
 * error text goes through onFailed and the created result through onSuccessful, both tagged
 * "creatContract".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ContractCreateCallback extends ErrorHandlingSubscriber {

  public final ContractPresenter presenter;


  public ContractCreateCallback(ContractPresenter paramContractPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractPresenter;


  }
  
  @Override
  public final void showErrorMessage(String paramString) {

    ((PublicView)presenter.info).onFailed(paramString, "creatContract");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "creatContract");
  }
}
