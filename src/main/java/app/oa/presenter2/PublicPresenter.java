/*
 * Generic presenter that pairs any PublicView subtype with a DataManager through SpannableBuilder;
 * it adds no behaviour beyond handing the view up.
 */
package app.oa.presenter2;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public class PublicPresenter<Info extends PublicView> extends SpannableBuilder {
  public PublicPresenter(Info info) {
    super(info);
  }
}
