/*
 * Relays a ProjectPresenter request's outcome to its PublicView under "getPersonList". onFailed
 * gets the error text and onSuccessful the result object, while the loading view goes to the
 * ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectPersonListCallback extends ErrorHandlingSubscriber {

    public final ProjectPresenter presenter;

   public ProjectPersonListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {

    super((LoadingView)paramLoadingView);

    presenter = paramProjectPresenter;


  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getPersonList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getPersonList");
  }
}
