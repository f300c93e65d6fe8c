/*
 * Confirm handler for logging out from the settings screen. It dismisses the logout dialog if it
 * is showing, then asks the AccountPresenter's DataManager to log out the stored user id, and
 * LogoutCallback handles the outcome.
 */
package app.my.ui;

import android.app.Dialog;
import android.view.View;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.my.activity.SettingActivity;

import app.mvp.LoadingView;
import app.oa.presenter.AccountPresenter;
import app.oa.presenter.LogoutCallback;

public final class LogoutClickListener implements View.OnClickListener {
  public final SettingActivity activity;

  @Override
  public final void onClick(View v) {
    Dialog dialog = this.activity.logoutDialog;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    SettingActivity activity = this.activity;
    AccountPresenter presenter = (AccountPresenter) activity.presenter;
    // The user id is read from the activity's prefs at click time, not from any value held by this
    // listener.
    int userId = activity.prefs.getUserId();
    DataManager dataManager = (DataManager) presenter.details;
    presenter.subscribeObservable(dataManager.logout(userId), new LogoutCallback(presenter, (LoadingView) presenter.info));
  }

  public LogoutClickListener(SettingActivity activity) {
    this.activity = activity;
  }
}
