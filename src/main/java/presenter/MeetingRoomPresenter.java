/*
 * Presenter of HYSActivity; MeetingRoomCallback reads its info field back as a PublicView.
 */
package presenter;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.view.PublicView;

public final class MeetingRoomPresenter extends SpannableBuilder {

    public MeetingRoomPresenter(PublicView view) {
        super(view);
    }
}
