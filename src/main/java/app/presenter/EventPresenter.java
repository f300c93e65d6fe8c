/*
 * Constructor-only presenter; TypedCallback and EventAddCallback reach its view through info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class EventPresenter extends SpannableBuilder {

    public EventPresenter(PublicView view) {
        super(view);
    }


}
