/*
 * Relays the outcome of a ProjectPresenter request to its PublicView under "creatProjectPerson".
 * onFailed gets the error text and onSuccessful the result object, while the loading view goes to
 * the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectPersonCreateCallback extends ErrorHandlingSubscriber {

  public final ProjectPresenter presenter;

   public ProjectPersonCreateCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter =  paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "creatProjectPerson");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "creatProjectPerson");
  }
}
