/*
 * Hands its PublicView to the SpannableBuilder base; sign callbacks read it back as info.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class SignPresenter extends SpannableBuilder {

    public SignPresenter(final PublicView info) {
        super(info);
    }

}
