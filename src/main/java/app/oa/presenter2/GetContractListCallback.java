/*
 * Delivers the result of a contract-list request to the ContractListPresenter's PublicView, with
 * "getContractList" as the tag on both failure and success.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GetContractListCallback extends ErrorHandlingSubscriber {
  public final ContractListPresenter presenter;

  public GetContractListCallback(ContractListPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * The cast to PublicView is redundant in type terms, because ContractListPresenter is declared
   * with PublicView as its view type.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getContractList");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "getContractList");
  }
}
