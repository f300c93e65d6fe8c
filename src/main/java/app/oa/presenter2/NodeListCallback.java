/*
 * Relays the outcome of a ProjectPresenter request to its PublicView with the tag "getNodeList".
 * The error text goes through onFailed and the result object through onSuccessful, and the loading
 * view is handed to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class NodeListCallback extends ErrorHandlingSubscriber {

  public final ProjectPresenter presenter;

  public NodeListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

    presenter = paramProjectPresenter;

  }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "getNodeList");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "getNodeList");
  }
}
