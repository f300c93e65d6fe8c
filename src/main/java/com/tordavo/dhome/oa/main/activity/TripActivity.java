/*
 * Business-trip screen: shows where the user is, when the trip last recorded a point and its
 * mileage (LocationUpdateRunnable), and starts the trip recorder, TripService. Start begins the
 * trip, refresh shows the trip's latest point again, back closes the screen. TripService posts each
 * recorded TripInfo and any TripMessage on EventBus.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.model.TripMessage;
import com.tordavo.dhome.oa.main.service.TripService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.SpannableBuilder;
import app.support.ThreadUtils;
import toast.ToastUtil;

public class TripActivity extends BaseActivity<SpannableBuilder> {
    public TextView tvInfo;
    public TextView tvStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trip;
    }

    @Override
    public SpannableBuilder createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews() {
        show(TripService.currentTrip);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start:
                TripService.startTripService();
                break;
            case R.id.refresh:
                show(TripService.currentTrip);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /** A running trip: its point, last record time and mileage; none: the start button is offered. */
    private void show(TripInfo trip) {
        tvStart.setText(trip == null ? "开始出差" : "出差中");
        tvStart.setEnabled(trip == null);
        if (trip != null) {
            ThreadUtils.EXECUTOR.execute(new LocationUpdateRunnable(this, trip.getLatitude(), trip.getLongitude(),
                    trip.getRecordTime(), trip.getDistance()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripInfo(TripInfo trip) {
        show(trip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripMessage(TripMessage message) {
        ToastUtil.show(message.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
