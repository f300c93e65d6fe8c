/*
 * Constructor-only presenter of IdentifyActivity; the sendIdentify, checkIdentify and
 * setNewPassword requests are subscribed by the activity and reported back through info.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class IdentifyPresenter extends SpannableBuilder {

    public IdentifyPresenter(PublicView view) {
        super(view);
    }
}
