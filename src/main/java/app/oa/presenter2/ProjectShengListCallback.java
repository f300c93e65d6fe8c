/*
 * Relays the outcome of a ProjectPresenter request to its PublicView under the tag "getShengList".
 * Errors go through onFailed and results through onSuccessful, with the loading view handed to the
 * ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectShengListCallback extends ErrorHandlingSubscriber {

   public final ProjectPresenter presenter;

   public ProjectShengListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
  
    presenter = paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getShengList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getShengList");
  }
}
