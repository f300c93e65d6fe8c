/*
 * Passes its PublicView to the SpannableBuilder base; five invoice callbacks report through its
 * info field.
 */
package app.finance;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class InvoicePresenter extends SpannableBuilder {
    public InvoicePresenter(PublicView object) {
        super(object);
    }
}
