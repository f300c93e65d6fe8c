/*
 * Sends the outcome of a ProjectPresenter request to its PublicView tagged "getAllPersonList".
 * Error text goes via onFailed and the result object via onSuccessful, so the view can match the
 * reply to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectAllPersonListCallback extends ErrorHandlingSubscriber {

  public final ProjectPresenter presenter;

   public ProjectAllPersonListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getAllPersonList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getAllPersonList");
  }
}
