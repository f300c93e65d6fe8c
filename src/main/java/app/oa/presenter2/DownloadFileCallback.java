/*
 * Reports a contract file download to the ContractDetailPresenter's view; unlike most callbacks
 * here it builds on FileDownloadSubscriber, and it uses the tag "downloadFile".
 */
package app.oa.presenter2;

import app.mvp.RawSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class DownloadFileCallback extends RawSubscriber {
  public final ContractDetailPresenter presenter;

  public DownloadFileCallback(ContractDetailPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * DownloadProjectFileCallback sends the same "downloadFile" tag, so the tag alone does not tell
   * the two downloads apart.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "downloadFile");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "downloadFile");
  }
}
