/*
 * Forwards a PersonnelPresenter request's outcome to its PublicView tagged "getAreaList". The
 * failure message reaches onFailed and the result object reaches onSuccessful, and the tag is the
 * same on both paths so the view can pair them with the request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonnelAreaListCallback extends ErrorHandlingSubscriber {

    public final PersonnelPresenter presenter;

   public PersonnelAreaListCallback(PersonnelPresenter paramPersonnelPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramPersonnelPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getAreaList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getAreaList");
  }
}
