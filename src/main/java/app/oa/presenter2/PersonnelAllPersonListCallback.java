/*
 * Reports the outcome of a PersonnelPresenter request to its PublicView under "getAllPersonList".
 * presenter.info is cast to PublicView on every callback, so a presenter whose info holds another
 * type fails there with a ClassCastException.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonnelAllPersonListCallback extends ErrorHandlingSubscriber {

    public final PersonnelPresenter presenter;

    public PersonnelAllPersonListCallback(PersonnelPresenter paramPersonnelPresenter1, LoadingView paramLoadingView) {
        super((LoadingView)paramLoadingView);

        presenter = paramPersonnelPresenter1;

    }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)this.presenter.info).onFailed(paramString, "getAllPersonList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)this.presenter.info).onSuccessful(paramObject, "getAllPersonList");
  }
}
