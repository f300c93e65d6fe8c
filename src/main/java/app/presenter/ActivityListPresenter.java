/*
 * Constructor-only presenter that passes its PublicView on to the SpannableBuilder base.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ActivityListPresenter extends SpannableBuilder {

    public ActivityListPresenter(PublicView view) {
        super(view);
    }


}
