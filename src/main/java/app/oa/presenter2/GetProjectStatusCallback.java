/*
 * Relays the outcome of a project-status request to the PersonnelPresenter's PublicView, with
 * "getProjectStatus" as the tag on both the error path and the success path.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GetProjectStatusCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public GetProjectStatusCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * The cast fails with ClassCastException when the presenter's view does not implement
   * PublicView.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getProjectStatus");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "getProjectStatus");
  }
}
