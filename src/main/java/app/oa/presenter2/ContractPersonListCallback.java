/*
 * Passes the outcome of a ContractPresenter request to its PublicView with the tag
 * "getPersonList". Error text goes via onFailed and the result object via onSuccessful, so the
 * view can match the reply to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ContractPersonListCallback extends ErrorHandlingSubscriber {

  public final ContractPresenter presenter;


  public ContractPersonListCallback(ContractPresenter paramContractPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
 
    presenter = paramContractPresenter;


  }
  
  @Override
  public final void showErrorMessage(String paramString) {

    ((PublicView)presenter.info).onFailed(paramString, "getPersonList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getPersonList");
  }
}
