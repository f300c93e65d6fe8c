/*
 * Passes its PublicView to the SpannableBuilder base; three account record callbacks report
 * through its info field.
 */
package app.finance;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class AccountRecordPresenter extends SpannableBuilder {
    public AccountRecordPresenter(PublicView object) {
        super(object);
    }
}
