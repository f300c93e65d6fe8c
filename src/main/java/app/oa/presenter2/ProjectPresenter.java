/*
 * Presenter for a PublicView that loads a link list through DataManager. The request is subscribed
 * with an anonymous ErrorHandlingSubscriber that takes the view as its LoadingView and reports
 * onFailed or onSuccessful tagged "getLinkList".
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectPresenter extends SpannableBuilder {

  public ProjectPresenter(PublicView view) {
    super(view);
  }

  public final void loadLinkList(String paramString) {
    // details must be a DataManager and info a LoadingView, or these casts throw
    // ClassCastException.
    subscribeObservable(((DataManager)details).getLinkList(paramString),
        new ErrorHandlingSubscriber((LoadingView)this.info) {
          @Override
          public final void showErrorMessage(String paramString2) {
            ((PublicView)ProjectPresenter.this.info).onFailed(paramString2, "getLinkList");
          }
          
          @Override
          public final void onSuccess2(Object paramObject) {
            ((PublicView)ProjectPresenter.this.info).onSuccessful(paramObject, "getLinkList");
          }
        });
  }
  
}
