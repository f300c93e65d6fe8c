/*
 * Forwards a ProjectPresenter request's outcome to its PublicView tagged "getLinkSelectList". The
 * failure message goes to onFailed and the result object to onSuccessful, with the loading view
 * handed to the ErrorHandlingSubscriber base.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectLinkSelectListCallback extends ErrorHandlingSubscriber {

    public final ProjectPresenter presenter;

    public ProjectLinkSelectListCallback(ProjectPresenter paramProjectPresenter, LoadingView paramLoadingView) {
        super((LoadingView)paramLoadingView);

        presenter = paramProjectPresenter;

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
