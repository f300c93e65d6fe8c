/*
 * Reports an UploadPresenter request's outcome to its FileView under "pushProjectData". It uses
 * the generic onFailed and onSuccessful methods rather than the upload-specific ones.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

public final class ProjectPushCallback extends ErrorHandlingSubscriber {

  public final UploadPresenter presenter;

    public ProjectPushCallback(UploadPresenter paramUploadPresenter, LoadingView paramLoadingView) {

    super((LoadingView)paramLoadingView);

    presenter = paramUploadPresenter;
  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((FileView)presenter.info).onFailed(paramString, "pushProjectData");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((FileView)presenter.info).onSuccessful(paramObject, "pushProjectData");
  }
}
