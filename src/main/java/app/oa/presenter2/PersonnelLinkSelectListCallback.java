/*
 * Sends the outcome of a PersonnelPresenter request to its PublicView under "getLinkSelectList".
 * The error text goes via onFailed and the result object via onSuccessful, while the loading view
 * goes to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonnelLinkSelectListCallback extends ErrorHandlingSubscriber {

   public final PersonnelPresenter presenter;

   public PersonnelLinkSelectListCallback(PersonnelPresenter paramPersonnelPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramPersonnelPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getLinkSelectList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getLinkSelectList");
  }
}
