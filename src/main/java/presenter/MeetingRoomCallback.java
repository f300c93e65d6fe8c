/*
 * Delivers the meeting rooms of a day (tag "meetingRoom") to the PublicView in MeetingRoomPresenter.info.
 */
package presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.view.PublicView;

public final class MeetingRoomCallback extends ErrorHandlingSubscriber {

    /**
     * Typed as MeetingRoomPresenter, so only that presenter can be passed; its info field is cast
     * to PublicView on each delivery.
     */
    public final MeetingRoomPresenter presenter;

    public MeetingRoomCallback(MeetingRoomPresenter presenter, LoadingView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The message is forwarded unchanged under "meetingRoom", the same tag as the success path, so
     * the view matches both outcomes on one string.
     */
    @Override
    public final void showErrorMessage(String message) {
        ((PublicView) presenter.info).onFailed(message, "meetingRoom");
    }

    @Override
    public final void onSuccess2(Object result) {
        ((PublicView) presenter.info).onSuccessful(result, "meetingRoom");
    }
}
