/*
 * Confirm button of the sign-in dialog. It copies the attendance screen's current location, place,
 * project and region fields into a request map and submits it through the presenter's
 * DataManager.setAttend with punch type "qd". SetAttendCallback, bound to the presenter and its
 * view, handles the result.
 */
package app.my.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.my.activity.AttendActivity;

import java.util.HashMap;

import app.mvp.LoadingView;
import app.oa.presenter.AttendPresenter;
import app.oa.presenter.SetAttendCallback;

public final class AttendConfirmListener implements View.OnClickListener {
  public final AttendActivity activity;

  public final Dialog dialog;

  @Override
  public final void onClick(View v) {
    // Values go into the raw HashMap as they are, so a null latitude, placeName or other field
    // enters the request unchanged.
    HashMap map = new HashMap();
    boolean isOutDoor = this.activity.isOutdoor;
    Boolean valueOf = Boolean.valueOf(isOutDoor);
    map.put("isOutdoor", valueOf);
    Double latitude = this.activity.latitude;
    map.put("latitude", latitude);
    Double longitude = this.activity.longitude;
    map.put("longitude", longitude);
    String placeName = this.activity.addressText;
    map.put("placeName", placeName);
    String projectId = this.activity.projectId;
    map.put("projectId", projectId);
    String qd = "qd";
    map.put("punchType", qd);
    String regionCode = this.activity.adCode;
    map.put("regionCode", regionCode);
    AttendPresenter presenter = (AttendPresenter) this.activity.presenter;
    DataManager dataManager = (DataManager) presenter.details;
    presenter.subscribeObservable(dataManager.setAttend(map), new SetAttendCallback(presenter, (LoadingView) presenter.info));
    // The dialog is dismissed right after subscribing, without waiting for the request result.
    this.dialog.dismiss();
  }

  public AttendConfirmListener(AttendActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
}
