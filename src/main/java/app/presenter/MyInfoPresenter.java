/*
 * Only passes its PublicView to SpannableBuilder; MyInfoCallback reads it back.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class MyInfoPresenter extends SpannableBuilder {


    public MyInfoPresenter(PublicView view) {
        super(view);
    }

}
