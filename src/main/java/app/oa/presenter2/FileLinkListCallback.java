/*
 * Passes an UploadPresenter request's outcome to its FileView tagged "getLinkList". It uses the
 * FileView's generic onFailed and onSuccessful rather than the upload-specific methods.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

public final class FileLinkListCallback extends ErrorHandlingSubscriber {

   public final UploadPresenter presenter;

  public FileLinkListCallback(UploadPresenter paramUploadPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);
 
    presenter = paramUploadPresenter;


  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((FileView)presenter.info).onFailed(paramString, "getLinkList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((FileView)presenter.info).onSuccessful(paramObject, "getLinkList");
  }
}
