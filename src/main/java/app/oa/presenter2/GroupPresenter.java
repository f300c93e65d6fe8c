/*
 * Presenter that pairs a PublicView with a DataManager; GetGroupListCallback reaches the view
 * through its info field.
 */
package app.oa.presenter2;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public class GroupPresenter extends SpannableBuilder {
  public GroupPresenter(PublicView info) {
    super(info);
  }
}
