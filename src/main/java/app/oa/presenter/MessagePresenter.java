/*
 * Hands its PublicView to the SpannableBuilder base; message callbacks read it back as info.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class MessagePresenter extends SpannableBuilder {

    public MessagePresenter(final PublicView info) {
        super(info);
    }

}
