/*
 * Presenter that pairs a PublicView with a DataManager through SpannableBuilder;
 * GetContractListCallback reaches the view through its info field.
 */
package app.oa.presenter2;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public class ContractListPresenter extends SpannableBuilder {
  public ContractListPresenter(PublicView info) {
    super(info);
  }
}
