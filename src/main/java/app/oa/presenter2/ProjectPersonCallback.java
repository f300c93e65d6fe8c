/*
 * Passes the result of a request made for a PersonnelPresenter on to that presenter's PublicView.
 * Both the failure message and the success payload are tagged "getProjectPerson", so a view that
 * fires several requests can tell which one answered.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectPersonCallback extends ErrorHandlingSubscriber {

   public final PersonnelPresenter presenter;

  public ProjectPersonCallback(PersonnelPresenter presenter1, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = presenter1;
   }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getProjectPerson");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getProjectPerson");
  }
}
