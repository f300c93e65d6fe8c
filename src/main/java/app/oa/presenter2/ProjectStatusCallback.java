/*
 * Reports the outcome of an UploadPresenter request to its FileView under "updateProjectStatus".
 * It uses the generic onFailed and onSuccessful methods, not the upload-specific ones.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

public final class ProjectStatusCallback extends ErrorHandlingSubscriber {

   public final UploadPresenter presenter;

    public ProjectStatusCallback(UploadPresenter paramUploadPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
    presenter = paramUploadPresenter;
  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((FileView)presenter.info).onFailed(paramString, "updateProjectStatus");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((FileView)presenter.info).onSuccessful(paramObject, "updateProjectStatus");
  }
}
