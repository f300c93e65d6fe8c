/*
 * Forwards the result of a department-list request to the PersonnelPresenter's PublicView, using
 * "getDepartList" as the tag for both the failure call and the success call.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GetDepartListCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public GetDepartListCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getDepartList");
  }

  /**
   * The response goes to the view unchanged, so any parsing of the list is up to the view.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "getDepartList");
  }
}
