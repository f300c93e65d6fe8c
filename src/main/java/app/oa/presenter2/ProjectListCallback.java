/*
 * Forwards the outcome of a request made for a DepartPresenter to that presenter's PublicView.
 * Failures carry the fixed tag "getProjectList", while successes are tagged with the request's
 * page number, read from the params map.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

import java.util.HashMap;
import java.util.Map;

public final class ProjectListCallback extends ErrorHandlingSubscriber {

   public final DepartPresenter presenter;
   public final Map params;
  
  public ProjectListCallback(DepartPresenter paramDepartPresenter, LoadingView paramLoadingView, HashMap paramHashMap) {
    super((LoadingView)paramLoadingView);
    
    presenter = paramDepartPresenter;
    // The map is kept by reference, so the tag is read from its pageNum entry at the moment of
    // success. A pageNum of 2 gives the tag "2", and a missing key gives "null".
    params = paramHashMap;
  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getProjectList");
  }
  
  // the page number is passed on as the result tag
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, params.get("pageNum") + "");
  }
}
