/*
 * Hands its PublicView to the SpannableBuilder base; feedback callbacks read it back as info.
 */
package app.oa.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class FeedbackPresenter extends SpannableBuilder {

    public FeedbackPresenter(final PublicView info) {
        super(info);
    }

}
