/*
 * Presenter of TypeNumberFragment; TypeNumberCallback reads its info field back as a PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class TypeNumberPresenter extends SpannableBuilder {

    public TypeNumberPresenter(PublicView view) {
        super(view);
    }
}
