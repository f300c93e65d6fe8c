/*
 * Hands a PublicView to SpannableBuilder; PurchaseListCallback and CarAllCallback read its info
 * field back as a PublicView.
 */
package app.list;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class PurchasePresenter extends SpannableBuilder {

    public PurchasePresenter(PublicView view) {
        super(view);
    }
}
