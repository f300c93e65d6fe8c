/*
 * Gives a PublicView to SpannableBuilder; the approval list callbacks cast its info field back to
 * PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class ApprovalPresenter extends SpannableBuilder {

    public ApprovalPresenter(PublicView view) {
        super(view);
    }
}
