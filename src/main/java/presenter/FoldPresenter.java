/*
 * Presenter of FoldActivity; FoldCallback reads its info field back as a PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class FoldPresenter extends SpannableBuilder {

    public FoldPresenter(PublicView view) {
        super(view);
    }
}
