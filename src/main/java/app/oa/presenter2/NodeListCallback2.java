/*
 * Delivers a node-list result for a ProjectEntryPresenter to its PublicView; it matches
 * SelectNodeListCallback except for the presenter type, and uses the same "selectNodeList" tag.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NodeListCallback2 extends ErrorHandlingSubscriber {
  public final ProjectEntryPresenter presenter;

  /**
   * The view is handed to the superclass as its LoadingView, while the overrides report through
   * presenter.info.
   */
  public NodeListCallback2(ProjectEntryPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "selectNodeList");
  }

  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, "selectNodeList");
  }
}
