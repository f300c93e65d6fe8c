/*
 * Gives MyCollectActivity's PublicView to SpannableBuilder; the attendance summary callbacks cast
 * its info field back to PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class MyCollectPresenter extends SpannableBuilder {

    public MyCollectPresenter(PublicView view) {
        super(view);
    }
}
