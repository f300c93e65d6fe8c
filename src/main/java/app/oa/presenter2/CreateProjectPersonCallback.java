/*
 * Reports whether adding a person to a project succeeded to the PersonnelPresenter's PublicView,
 * using the tag "creatProjectPerson" in both outcomes.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class CreateProjectPersonCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public CreateProjectPersonCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * Failure goes through onFailed and success through onSuccessful; both calls carry the same tag,
   * so the view tells the request apart by tag and the outcome by method.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "creatProjectPerson");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "creatProjectPerson");
  }
}
