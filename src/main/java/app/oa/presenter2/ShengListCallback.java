/*
 * Hands the outcome of a ContractPresenter request to that presenter's PublicView with the tag
 * "getShengList". Error text goes via onFailed and the result object via onSuccessful, letting the
 * view match the reply to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ShengListCallback extends ErrorHandlingSubscriber {

  public final ContractPresenter presenter;

   public ShengListCallback(ContractPresenter paramContractPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractPresenter;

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
