/*
 * Constructor-only presenter whose view the class, group and no-contract list callbacks report to.
 */
package app.presenter;

import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.view.PublicView;

public final class ClassListPresenter extends SpannableBuilder {

    public ClassListPresenter(PublicView view) {
        super(view);
    }


}
