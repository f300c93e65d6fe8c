/*
 * Constructor-only presenter; SaveTravelPointCallback reads its view back through info and checks
 * it for null.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class TravelPointPresenter extends SpannableBuilder {

    public TravelPointPresenter(PublicView view) {
        super(view);
    }


}
