/*
 * Presenter that loads link lists and person lists through DataManager for a PublicView. Each load
 * method subscribes the request with an anonymous ErrorHandlingSubscriber that is given the view
 * as its LoadingView. That subscriber reports back through onFailed or onSuccessful with a fixed
 * tag naming the request, so one view can serve both loads.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class PersonnelPresenter extends SpannableBuilder {

  public PersonnelPresenter(PublicView view) {
    super(view);
  }


  public final void loadLinkList(String paramString) {

    // details is cast to DataManager and info to LoadingView. Either cast throws
    // ClassCastException if the base holds another type.
    subscribeObservable(((DataManager)details).getLinkList(paramString),
        new ErrorHandlingSubscriber(((LoadingView)this.info)) {
          @Override
          public final void showErrorMessage(String paramString2) {
            ((PublicView)PersonnelPresenter.this.info).onFailed(paramString2, "getLinkList");
          }
          
          @Override
          public final void onSuccess2(Object paramObject) {
            ((PublicView)PersonnelPresenter.this.info).onSuccessful(paramObject, "getLinkList");
          }
        });

  }


  public final void loadPersonList(String paramString) {


    // Same flow as loadLinkList, but both outcomes are tagged "getPersonList" so the view can tell
    // the two answers apart.
    subscribeObservable(((DataManager)details).getPersonList(paramString),
        new ErrorHandlingSubscriber(((LoadingView)this.info)) {
          @Override
          public final void showErrorMessage(String paramString2) {
            ((PublicView)PersonnelPresenter.this.info).onFailed(paramString2, "getPersonList");
          }
          
          @Override
          public final void onSuccess2(Object paramObject) {
            ((PublicView)PersonnelPresenter.this.info).onSuccessful(paramObject, "getPersonList");
          }
        });
       

  }


}
