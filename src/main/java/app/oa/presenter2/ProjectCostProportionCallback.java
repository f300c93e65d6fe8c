/*
 * Passes the result of a project cost-proportion request to the PersonnelPresenter's PublicView,
 * tagging both the error and the success call with "projectCostProportion".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectCostProportionCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public ProjectCostProportionCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "projectCostProportion");
  }

  /**
   * No checks are made on the response here; whatever arrives is forwarded to onSuccessful with
   * the tag.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "projectCostProportion");
  }
}
