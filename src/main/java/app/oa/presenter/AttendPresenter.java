/*
 * Starts attendance requests and sends each result back to the view with a tag naming the request.
 * The view given to the constructor is cast to LoadingView for the callbacks and to PublicView for
 * results, so it must implement both. SignStatCallback, CheckCallback, SetAttendCallback and
 * GroupListCallback also read this presenter's info for their results.
 */
package app.oa.presenter;

import app.mvp.ErrorHandlingSubscriber;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.view.PublicView;

/**
 * 考勤
 */
public final class AttendPresenter extends SpannableBuilder
{


    public AttendPresenter(PublicView info)
    {
        super(info);
    }


    /**
     * Loads the attendance configuration; its result arrives on the view tagged
     * getAttendConfigure.
     */
    public void loadAttendConfigure()
    {
        ErrorHandlingSubscriber<Object> callback = new ErrorHandlingSubscriber<Object>((LoadingView) info)
        {
            @Override
            public void showErrorMessage(String message)
            {
                ((PublicView) AttendPresenter.this.info).onFailed(message, "getAttendConfigure");
            }

            @Override
            public void onSuccess2(Object obj)
            {
                ((PublicView) AttendPresenter.this.info).onSuccessful(obj, "getAttendConfigure");
            }

        };
        // details must hold a DataManager, or this cast fails.
        subscribeObservable(((DataManager) details).getAttendConfigure(), callback);
    }

    /**
     * The primary flag and longitude/latitude pass unchanged to getAttendRange; no coordinate
     * range is checked here.
     */
    public void loadAttendRange(boolean isPrimary, double lng, double lat)
    {
        ErrorHandlingSubscriber<Object> callback = new ErrorHandlingSubscriber<Object>((LoadingView) info)
        {
            @Override
            public void showErrorMessage(String message)
            {
                ((PublicView) AttendPresenter.this.info).onFailed(message, "getAttendRange");
            }

            @Override
            public void onSuccess2(Object obj)
            {
                ((PublicView) AttendPresenter.this.info).onSuccessful(obj, "getAttendRange");
            }
        };
        // Results arrive on the view tagged getAttendRange, with failures sent to onFailed.
        subscribeObservable(((DataManager) details).getAttendRange(isPrimary, lng, lat), callback);
    }


}
