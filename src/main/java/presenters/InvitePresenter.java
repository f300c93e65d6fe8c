/*
 * Gives a PublicView to SpannableBuilder for the bidding-centre screens; loadDetail asks for one
 * invitation's details, reported to the view under the tag "details".
 */
package presenters;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

public final class InvitePresenter extends SpannableBuilder {

    public InvitePresenter(PublicView view) {
        super(view);
    }

    public final void loadDetail(int id) {
        subscribeObservable(((DataManager) details).details(id), new InviteDetailCallback(this, (LoadingView) info));
    }
}
