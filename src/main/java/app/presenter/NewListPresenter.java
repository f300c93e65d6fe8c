/*
 * Constructor-only presenter; NewListCallback reads its PublicView back through info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class NewListPresenter extends SpannableBuilder {

    public NewListPresenter(PublicView view) {
        super(view);
    }


}
