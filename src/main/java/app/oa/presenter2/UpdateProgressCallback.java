/*
 * Reports the outcome of a project-progress update to the ProjectEntryPresenter's PublicView,
 * using the tag "updateProjectProgress" for both the failure call and the success call.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class UpdateProgressCallback extends ErrorHandlingSubscriber {
  public final ProjectEntryPresenter presenter;

  public UpdateProgressCallback(ProjectEntryPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * The cast throws ClassCastException if the presenter's view is not a PublicView, and then the
   * error is never shown.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "updateProjectProgress");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "updateProjectProgress");
  }
}
