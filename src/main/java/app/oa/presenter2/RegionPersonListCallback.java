/*
 * Forwards the outcome of a ContractDetailPresenter request to its PublicView under
 * "getPersonList". The error text reaches onFailed and the result object reaches onSuccessful,
 * with the loading view handed to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class RegionPersonListCallback extends ErrorHandlingSubscriber {

  public final ContractDetailPresenter presenter;


  public RegionPersonListCallback(ContractDetailPresenter paramContractDetailPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractDetailPresenter;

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
