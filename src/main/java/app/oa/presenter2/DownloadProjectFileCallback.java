/*
 * Reports a project file download to the PersonnelPresenter's PublicView; it builds on
 * FileDownloadSubscriber and uses the same "downloadFile" tag as DownloadFileCallback.
 */
package app.oa.presenter2;

import app.mvp.RawSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DownloadProjectFileCallback extends RawSubscriber {
  public final PersonnelPresenter presenter;

  public DownloadProjectFileCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "downloadFile");
  }

  /**
   * Whatever the download produced is passed on as it is, tagged only "downloadFile", so the view
   * cannot tell which presenter started it.
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "downloadFile");
  }
}
