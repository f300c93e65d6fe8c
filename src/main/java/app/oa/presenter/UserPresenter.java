/*
 * Hands its PublicView to the SpannableBuilder base; user callbacks read it back as info.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class UserPresenter extends SpannableBuilder {

    public UserPresenter(final PublicView info) {
        super(info);
    }

}
