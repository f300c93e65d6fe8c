/*
 * Gives a PublicView to SpannableBuilder; the apply list callback cast its info field back to
 * PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class ApplyPresenter extends SpannableBuilder {

    public ApplyPresenter(PublicView view) {
        super(view);
    }
}
