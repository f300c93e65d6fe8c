/*
 * Forwards a ContractDetailPresenter request's outcome to its PublicView. Both paths are tagged
 * with the stored Type's toString rather than a fixed string, so one class can serve every request
 * kind the enum names.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

public final class RegionTypeCallback extends ErrorHandlingSubscriber {

 public final ContractDetailPresenter presenter;
 public final Enum type;

 public RegionTypeCallback(ContractDetailPresenter paramContractDetailPresenter, LoadingView paramLoadingView, Type paramType1) {
  super((LoadingView)paramLoadingView);

  presenter = paramContractDetailPresenter;
  // The Type is kept as an Enum, and its text is read on every callback. A null Type would make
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
