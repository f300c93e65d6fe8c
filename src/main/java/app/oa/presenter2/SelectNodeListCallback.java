/*
 * Forwards the result of a node-list request made for a PersonnelPresenter to its PublicView, with
 * "selectNodeList" as the tag for both outcomes.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class SelectNodeListCallback extends ErrorHandlingSubscriber {
  public final PersonnelPresenter presenter;

  public SelectNodeListCallback(PersonnelPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * NodeListCallback2 sends the same tag for ProjectEntryPresenter, so the tag alone does not show
   * which presenter asked.
   */
  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "selectNodeList");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "selectNodeList");
  }
}
