/*
 * Passes the outcome of a ProjectPresenter request to its PublicView tagged "creatProject". The
 * error text goes through onFailed and the result through onSuccessful, so the view can match the
 * reply to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectCreateCallback extends ErrorHandlingSubscriber {

  public final ProjectPresenter presenter;

    public ProjectCreateCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
 
    presenter = paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "creatProject");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "creatProject");
  }
}
