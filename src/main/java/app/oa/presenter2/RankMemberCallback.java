/*
 * Passes a PublicPresenter request's outcome to its PublicView tagged "rankMember". Failures go to
 * onFailed and results to onSuccessful, so the view can match the reply to its request.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class RankMemberCallback extends ErrorHandlingSubscriber {

   public final PublicPresenter presenter;

    public RankMemberCallback(PublicPresenter paramPublicPresenter, LoadingView paramLoadingView) {
    super((LoadingView)paramLoadingView);

      presenter = paramPublicPresenter;
    }
  
  @Override
  public final void showErrorMessage(String paramString) {
    ((PublicView)presenter.info).onFailed(paramString, "rankMember");
  }
  
  @Override
  public final void onSuccess2(Object paramObject) {
    ((PublicView)presenter.info).onSuccessful(paramObject, "rankMember");
  }
}
