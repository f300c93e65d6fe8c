/*
 * Forwards the result of a contract-creation request to the ContractDetailPresenter's view,
 * tagging both the failure and the success call with "creatContract".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CreateContractCallback extends ErrorHandlingSubscriber {
  public final ContractDetailPresenter presenter;

  /**
   * The view goes to the superclass as its LoadingView, but both overrides reach the view through
   * presenter.info instead of this argument.
   */
  public CreateContractCallback(ContractDetailPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "creatContract");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "creatContract");
  }
}
