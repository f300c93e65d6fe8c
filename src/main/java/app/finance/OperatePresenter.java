/*
 * Passes its PublicView to the SpannableBuilder base; two operate callbacks report through its
 * info field.
 */
package app.finance;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class OperatePresenter extends SpannableBuilder {
    public OperatePresenter(PublicView object) {
        super(object);
    }
}
