/*
 * Reports group-list paging results to the GroupPresenter's PublicView. A failure uses the fixed
 * tag "getGroupList", while a success is tagged with the requested page number so the view can
 * tell pages apart.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.HashMap;
import java.util.Map;

public final class GetGroupListCallback extends ErrorHandlingSubscriber {
  public final GroupPresenter presenter;
  /**
   * Only the map reference is stored, so a change made to the map before success alters the tag.
   */
  public final Map           params;

  public GetGroupListCallback(GroupPresenter presenter, LoadingView info, HashMap params) {
    super(info);
    this.presenter = presenter;
    this.params = params;
  }

  /**
   * hideLoading is called directly on the view when the request finishes.
   */
  @Override public void onComplete() {
    ((PublicView) presenter.info).hideLoading();
  }

  @Override public void showErrorMessage(String responseError) {
    ((PublicView) presenter.info).onFailed(responseError, "getGroupList");
  }

  /**
   * The tag is built by string concatenation, so a pageNum of 2 gives "2" and a missing key gives
   * "null".
   */
  @Override public void onSuccess2(Object response) {
    ((PublicView) presenter.info).onSuccessful(response, params.get("pageNum") + "");
  }
}
