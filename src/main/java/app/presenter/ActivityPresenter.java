/*
 * Constructor-only presenter; ActivityListCallback later reads its view back through the inherited
 * info field.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ActivityPresenter extends SpannableBuilder {

    public ActivityPresenter(PublicView view) {
        super(view);
    }


}
