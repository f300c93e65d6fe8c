/*
 * Passes a PublicView to SpannableBuilder; the car callbacks cast its info field back to
 * PublicView.
 */
package app.list;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class CarPresenter extends SpannableBuilder {

    public CarPresenter(PublicView view) {
        super(view);
    }
}
