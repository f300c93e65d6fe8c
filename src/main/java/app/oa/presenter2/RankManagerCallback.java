/*
 * Passes the outcome of a PublicPresenter request to its PublicView under the tag "rankManager".
 * Failures go to onFailed and results to onSuccessful, with the loading view given to the
 * ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class RankManagerCallback extends ErrorHandlingSubscriber {

  public final PublicPresenter presenter;
 

  public RankManagerCallback(PublicPresenter paramPublicPresenter, LoadingView paramLoadingView) {
      super((LoadingView)paramLoadingView);

      presenter = paramPublicPresenter;

    }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "rankManager");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "rankManager");
  }
}
