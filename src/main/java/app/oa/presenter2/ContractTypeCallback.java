/*
 * Forwards a ContractPresenter request's outcome to its PublicView. Both paths are tagged with the
 * stored Type's toString, so one class can serve every request kind the enum names.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class ContractTypeCallback extends ErrorHandlingSubscriber {

  public final ContractPresenter presenter;

  public final Enum type;


  public ContractTypeCallback(ContractPresenter paramContractPresenter, LoadingView paramLoadingView, Type paramType1) {
    super((LoadingView)paramLoadingView);

    presenter = paramContractPresenter;
    // The Type is kept as an Enum, and its text is read on each callback. A null Type would make
    // both callbacks throw NullPointerException.
    type = paramType1;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, type.toString());
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    paramObject.toString();
    type.toString();
    ((PublicView)presenter.info).onSuccessful(paramObject, type.toString());
  }
}
