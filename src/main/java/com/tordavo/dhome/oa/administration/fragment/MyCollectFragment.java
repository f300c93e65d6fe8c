/*
 * Shows attendance counts from getDayAttend: attended over total, business travel, leave and
 * overtime, plus a percentage ring. initViews marks the fragment ready and calls initData.
 * initData sends one request through MyCollectPresenter when the fragment is ready, visible and
 * not already loading. onSuccessful takes the "getDayAttend" response, fills the labels and
 * animates the ring, and w clears the guards so a later initViews can load again.
 */
package com.tordavo.dhome.oa.administration.fragment;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import butterknife.BindView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.my.model.AttendDayModel;
import com.tordavo.dhome.oa.view.CirclePercentView;
import com.tordavo.dhome.oa.view.PublicView;

import daycollect.AttendDayCallback;
import daycollect.MyCollectPresenter;

public class MyCollectFragment extends BaseFragment implements PublicView {
    @BindView(R.id.day_collect_count)
    TextView count;
    @BindView(R.id.day_attend_count)
    TextView attend;
    @BindView(R.id.day_business_count)
    TextView business;
    @BindView(R.id.day_leave_count)
    TextView leave;
    @BindView(R.id.day_overtime_count)
    TextView overtime;
    @BindView(R.id.circle_percent_progress)
    CirclePercentView circle_percent_progress;
    /**
     * Set by the single guarded load and reset only in w.
     */
    public boolean loading = false;
    public boolean ready = false;

    @Override
    public final void initViews() {
        // ready is set before initData so that its guard can pass on this very call when the
        // fragment is visible.
        ready = true;
        initData();
    }

    @Override
    public final void initData() {
        // Load only once, after the views exist and the fragment is visible
        if (ready && visible && !loading) {
            loading = true;
            MyCollectPresenter collectPresenter = (MyCollectPresenter) presenter;
            // onSuccessful handles the response under the code "getDayAttend".
            collectPresenter.subscribeObservable(((DataManager) collectPresenter.details).getDayAttend(),
                    new AttendDayCallback(collectPresenter, (LoadingView) collectPresenter.info));
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new MyCollectPresenter(this);
    }

    @Override
    public final void onSuccessful(Object response, String code) {
        if (code.equals("getDayAttend")) {
            AttendDayModel attendDayModel = (AttendDayModel) response;
            if (attendDayModel != null) {
                // Shows attended over total, for example "18/20".
                count.setText(attendDayModel.getAttendanceCount() + "/" + attendDayModel.getAllCount());
                attend.setText(String.valueOf(attendDayModel.getAttendanceCount()));
                business.setText(String.valueOf(attendDayModel.getTravelCount()));
                leave.setText(String.valueOf(attendDayModel.getLeaveCount()));
                overtime.setText(String.valueOf(attendDayModel.getOvertimeCount()));

                int allCount = attendDayModel.getAllCount();
                // The cast to float comes before the multiply, so 7 of 9 gives 77.77… instead of
                // the 77 that integer division would give, and 18 of 20 gives 90.0.
                float getValue = allCount == 0 ? 0f : (float) attendDayModel.getAttendanceCount() * 100 / allCount;
                // The ring's "percentage" property animates from 0 to that value over 1000 ms;
                // ObjectAnimator finds the property by that name on CirclePercentView.
                ObjectAnimator animator = ObjectAnimator.ofFloat(circle_percent_progress, "percentage", 0f, getValue);
                animator.setDuration(1000);
                animator.start();
            }
        }
    }

    @Override
    public final void onFailed(String msg, String code) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public final void onDestroyView() {
        // Clears loading and ready, so initData stays closed until initViews runs again.
        super.onDestroyView();
        loading = false;
        ready = false;
    }
}
