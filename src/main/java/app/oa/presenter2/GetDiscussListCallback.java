/*
 * Delivers the outcome of a discussion-list request to the DiscussPresenter's DiscussView through
 * onFail and onSuccess, both tagged with "getDiscussList".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.DiscussView;

public final class GetDiscussListCallback extends ErrorHandlingSubscriber {
  public final DiscussPresenter presenter;

  public GetDiscussListCallback(DiscussPresenter presenter, LoadingView info) {
    super(info);
    this.presenter = presenter;
  }

  /**
   * The onFail and onSuccess pair is the one DiscussTypeCallback uses, not the onFailed and
   * onSuccessful calls made by uploadFile.
   */
  @Override public void showErrorMessage(String responseError) {
    ((DiscussView) presenter.info).onFail(responseError, "getDiscussList");
  }

  @Override public void onSuccess2(Object response) {
    ((DiscussView) presenter.info).onSuccess(response, "getDiscussList");
  }
}
