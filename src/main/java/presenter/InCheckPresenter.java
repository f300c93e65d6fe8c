/*
 * Presenter of InCheckActivity; InCheckCallback reads its info field back as a PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class InCheckPresenter extends SpannableBuilder {

    public InCheckPresenter(PublicView view) {
        super(view);
    }
}
