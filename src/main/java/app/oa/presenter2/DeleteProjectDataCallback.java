/*
 * Routes the outcome of a project-data deletion to the PersonnelPresenter's PublicView, with the
 * tag "delectProjectData" on both the error path and the success path.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DeleteProjectDataCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public DeleteProjectDataCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * Only the error string and the tag reach the view, so this tag is the one thing that marks
   * which request failed.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "delectProjectData");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "delectProjectData");
  }
}
