/*
 * Presenter bound to a PublicView that adds nothing beyond the SpannableBuilder base.
 */
package app.oa.presenter2;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ProjectEntryPresenter extends SpannableBuilder {

    public ProjectEntryPresenter(PublicView view) {
        super(view);
    }

}
