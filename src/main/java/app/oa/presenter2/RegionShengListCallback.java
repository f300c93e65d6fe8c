/*
 * Relays a ContractDetailPresenter request's outcome to its PublicView tagged "getShengList". The
 * failure message reaches onFailed and the result object reaches onSuccessful, with the loading
 * view handed to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class RegionShengListCallback extends ErrorHandlingSubscriber {

  public final ContractDetailPresenter presenter;

   public RegionShengListCallback(ContractDetailPresenter paramContractDetailPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractDetailPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getShengList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getShengList");
  }
}
