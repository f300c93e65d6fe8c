/*
 * Sends the result of removing a person from a project to the PersonnelPresenter's PublicView,
 * using the tag "delectProjectPerson" for both outcomes.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DeleteProjectPersonCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public DeleteProjectPersonCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "delectProjectPerson");
  }

  /**
   * The response object is passed on without inspection or conversion; the view must cast it to
   * whatever type the request yields.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "delectProjectPerson");
  }
}
