/*
 * Reports the result of a discussion request to the DiscussPresenter's view through onFail and
 * onSuccess, tagged with the Type value given at construction.
 */
package app.oa.presenter2;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import com.tordavo.dhome.oa.view.DiscussView;
import com.tordavo.dhome.oa.view.Type;

public final class DiscussTypeCallback extends ErrorHandlingSubscriber {
  public final DiscussPresenter presenter;
  /**
   * The field is declared as Enum but the constructor only accepts a Type, so it always holds a
   * Type.
   */
  public final Enum type;

  public DiscussTypeCallback(DiscussPresenter presenter,LoadingView info, Type type) {
    super(info);
    this.presenter = presenter;
    this.type = type;
  }

  /**
   * The tag is type.toString(), so each Type value gives its own tag for the view.
   */
  @Override public void showErrorMessage(String responseError) {
    ((DiscussView) presenter.info).onFail(responseError, type.toString());
  }

  @Override public void onSuccess2(Object response) {
    ((DiscussView) presenter.info).onSuccess(response, type.toString());
  }
}
