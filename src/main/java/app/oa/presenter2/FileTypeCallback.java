/*
 * Reports an UploadPresenter request to its FileView. Failures and successes are tagged with the
 * stored Type value's toString rather than a fixed string, so one class can serve every request
 * kind the enum names. The value is kept as an Enum, and its text is read again on each callback.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.Type;

public final class FileTypeCallback extends ErrorHandlingSubscriber {

    public final UploadPresenter presenter;
    public final Enum type;

    public FileTypeCallback(UploadPresenter paramUploadPresenter, LoadingView paramLoadingView, Type paramType1) {
        super((LoadingView)paramLoadingView);
        presenter = paramUploadPresenter;
        type = paramType1;
    }
  
  @Override
  public final void showErrorMessage(String paramString) {
      ((FileView)presenter.info).onFailed(paramString, type.toString());
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
      ((FileView)presenter.info).onSuccessful(paramObject, type.toString());
  }
}
