/*
 * Passes the outcome of a project-creation request to the PersonnelPresenter's PublicView, tagging
 * both the error call and the success call with "creatProject".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CreateProjectCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public CreateProjectCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "creatProject");
  }

  /**
   * The presenter is fixed at construction, so every callback reports to the view that presenter
   * held at that time.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "creatProject");
  }
}
