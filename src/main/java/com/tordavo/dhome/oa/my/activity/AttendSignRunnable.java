/*
 * Runs a sign-in attempt for AttendActivity using the state that activity already holds. With GPS
 * off, it only shows the GPS dialog. Otherwise it checks the location fields and the chosen
 * project, and then either sends the sign-in through AttendPresenter or asks for confirmation
 * first. After either path, the sign button is disabled and its text hidden until other code
 * restores them.
 */
package com.tordavo.dhome.oa.my.activity;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;

import java.util.HashMap;

import app.my.ui.AttendConfirmListener;
import app.my.ui.DialogDismissListener;

import app.mvp.LoadingView;

import app.oa.presenter.AttendPresenter;
import app.oa.presenter.SetAttendCallback;

import toast.ToastUtil;

import app.support.GpsUtils;

public final class AttendSignRunnable implements Runnable {
  public final AttendActivity activity;

  public AttendSignRunnable(AttendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // GPS off ends the attempt here, and nothing is sent or disabled.
    boolean isGpsOpen= GpsUtils.isGpsEnabled();
    if (!isGpsOpen){
      activity.showGpsDialog();
      return;
    }
    boolean isCheck = true ;
    // A latitude or longitude of exactly 0 counts as a failed fix, the same as an empty place name
    // or region code.
    if (activity.latitude==0||activity.longitude==0||
        TextUtils.isEmpty(activity.addressText)||
        TextUtils.isEmpty(activity.adCode)){
      if (!GpsUtils.isGpsEnabled()){
        activity.showGpsDialog();
      }else {
        ToastUtil.show("定位失败，请刷新定位");
      }
      isCheck =false;
    }else {
      // With a valid location, a project must also be chosen; otherwise a toast asks the user to
      // pick one.
      if (TextUtils.isEmpty(activity.projectId)){
        ToastUtil.show("请选择签到项目");
        isCheck=false;
      }else {
        isCheck=true;
      }
    }
    if (isCheck){
      // The request is sent at once unless all three hold: hasExitSignOut is set, attendRange
      // exists, and it reports a sign-in. Only then is a confirmation dialog shown, whose text
      // says it is not yet time to leave work.
      if (!activity.hasExitSignOut || activity.attendRange == null || !activity.attendRange.isIsSignIn()) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // punchType "qd" is sent with every request built here.
        hashMap.put("isOutdoor", activity.isOutdoor);
        hashMap.put("latitude", activity.latitude);
        hashMap.put("longitude", activity.longitude);
        hashMap.put("placeName", activity.addressText);
        hashMap.put("projectId", activity.projectId);
        hashMap.put("punchType", "qd");
        hashMap.put("regionCode", activity.adCode);
        AttendPresenter attendPresenter = (AttendPresenter) activity.presenter;
        attendPresenter.subscribeObservable(((DataManager) attendPresenter.details).setAttend(hashMap),
                new SetAttendCallback(attendPresenter, (LoadingView) attendPresenter.info));
      }else {
        View inflate = LayoutInflater.from(activity.activity).inflate(R.layout.dialog_remind, null, false);
        TextView remind_tv=inflate.findViewById(R.id.remind_tv);
        remind_tv.setText("未到下班时间，是否确认打卡");
        AlertDialog alertDialog = new AlertDialog.Builder(activity.activity)
                .setView(inflate)
                .create();
        RelativeLayout cleanDialog=inflate.findViewById(R.id.clean_dialog);
        RelativeLayout confirmDialog=inflate.findViewById(R.id.confirm_dialog);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        cleanDialog.setOnClickListener(new DialogDismissListener(alertDialog));
        // The dialog's cancel button only dismisses it, while its confirm button hands over to
        // AttendConfirmListener.
        confirmDialog.setOnClickListener(new AttendConfirmListener(activity,alertDialog));
        alertDialog.show();
      }
      // This runs on both paths, including when only the dialog was shown, so the button stays
      // disabled even if that dialog is cancelled.
      activity.attend_rl.setEnabled(false);
      activity.attend_text.setVisibility(View.GONE);
    }

  }
}
