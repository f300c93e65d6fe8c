/*
 * Handles the answer to one file upload started by UploadPresenter.uploadFile. A success
 * increments the presenter's shared uploadCount, then reports the result to the FileView together
 * with the Type's text and the file name. A failure goes to onUploadError with the message only,
 * and the counter is left unchanged.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.Type;

public final class FileUploadCallback extends ErrorHandlingSubscriber {

  public final UploadPresenter presenter;
  /**
   * Number of uploads in the batch, compared with the shared count.
   */
  public final int total;
  public final Enum type;
  public final String fileName;

    public FileUploadCallback(UploadPresenter paramUploadPresenter, LoadingView paramLoadingView, int paramInt, Type paramType, String paramString) {
    super((LoadingView)paramLoadingView);

    presenter = paramUploadPresenter;
    total = paramInt;
    type = paramType;
    fileName = paramString;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    type.toString();
    ((FileView)presenter.info).onUploadError(paramString);
  }
  
  // the upload that brings the shared count up to the total is reported as the last one
  @Override
  public final void onSuccess2(Object paramObject) {
    // Failed uploads never increment the count, so if any upload of a batch fails, none is
    // reported with the complete flag set. With a total of 3, the first two successes pass false
    // and the third reads 3 and passes true.
    presenter.uploadCount++;
    if (presenter.uploadCount == total) {
      ((FileView)presenter.info).onUploadResult(paramObject, type.toString(), fileName, true);
      return;
    }
    ((FileView)presenter.info).onUploadResult(paramObject, type.toString(), fileName, false);
  }
}
