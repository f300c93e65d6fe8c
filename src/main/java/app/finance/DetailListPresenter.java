/*
 * Passes its PublicView to the SpannableBuilder base for DetailListCallback to reach.
 */
package app.finance;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class DetailListPresenter extends SpannableBuilder {
    public DetailListPresenter(PublicView object) {
        super(object);
    }
}
