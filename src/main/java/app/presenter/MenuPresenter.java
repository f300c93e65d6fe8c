/*
 * Constructor-only presenter whose view the menu list, add, delete and manager callbacks reach via
 * info.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class MenuPresenter extends SpannableBuilder {

    public MenuPresenter(PublicView view) {
        super(view);
    }


}
