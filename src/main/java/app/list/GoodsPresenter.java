/*
 * Gives a PublicView to SpannableBuilder; the goods callbacks cast its info field back to
 * PublicView.
 */
package app.list;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class GoodsPresenter extends SpannableBuilder {

    public GoodsPresenter(PublicView view) {
        super(view);
    }
}
