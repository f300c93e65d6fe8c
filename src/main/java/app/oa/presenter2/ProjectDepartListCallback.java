/*
 * Sends a ProjectPresenter request's outcome to its PublicView tagged "getDepartList". The error
 * text goes via onFailed and the result object via onSuccessful, so the view can match the reply
 * to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectDepartListCallback extends ErrorHandlingSubscriber {

   public final ProjectPresenter presenter;


  public ProjectDepartListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
 
    presenter = paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {

    ((PublicView)presenter.info).onFailed(paramString, "getDepartList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getDepartList");
  }
}
