/*
 * Relays the result of a project-detail request to the PersonnelPresenter's PublicView, tagging
 * both the error and the response with "getProjectDetail".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class GetProjectDetailCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public GetProjectDetailCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getProjectDetail");
  }

  /**
   * The response is forwarded untouched, so the view must cast it to the detail type itself.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "getProjectDetail");
  }
}
