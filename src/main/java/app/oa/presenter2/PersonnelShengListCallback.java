/*
 * Sends the outcome of a PersonnelPresenter request to its PublicView tagged "getShengList". Other
 * callbacks use the same tag but report to other presenters' views, so the tag only needs to be
 * unique within one view.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonnelShengListCallback extends ErrorHandlingSubscriber {

   public final PersonnelPresenter presenter;

    public PersonnelShengListCallback(PersonnelPresenter paramPersonnelPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramPersonnelPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getShengList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getShengList");
  }
}
