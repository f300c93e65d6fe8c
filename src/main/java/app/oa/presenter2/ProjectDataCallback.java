/*
 * Relays the outcome of a project-data request to the view held by a PersonnelPresenter, passing
 * either the error text or the response along with the fixed tag "getProjectData".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectDataCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public ProjectDataCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * The cast throws ClassCastException if presenter.info is not a PublicView, since the
   * presenter's view type is not checked here.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getProjectData");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "getProjectData");
  }
}
