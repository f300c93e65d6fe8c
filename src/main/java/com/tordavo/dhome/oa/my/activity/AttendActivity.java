/*
 * Drives the attendance sign-in screen: it shows the current week and a live clock, keeps the
 * chosen project, tracks the device location, and decides whether the round sign button
 * (attend_rl) is enabled and which colour it wears. initData and initViews start presenter
 * requests. Their results come back through onSuccessful, keyed by tag, and fill attendRange and
 * the flags hasStartSignIn, hasEndSignIn and endNotSigned. A one-second Timer posts message 1 to
 * uiHandler, which rebuilds the button state from attendRange on every tick. onResume checks GPS
 * and location permission before startLocation, and LocationCallback feeds coordinates back to
 * reload the range.
 */
package com.tordavo.dhome.oa.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import pub.devrel.easypermissions.EasyPermissions;
import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.my.model.AttendConfigure;
import com.tordavo.dhome.oa.my.model.AttendRange;
import com.tordavo.dhome.oa.my.model.Clock;
import com.tordavo.dhome.oa.my.model.WeekModel;
import com.tordavo.dhome.oa.project.model.GroupModel;
import com.tordavo.dhome.oa.project.model.TypeModel;
import com.tordavo.dhome.oa.view.PublicView;
import com.amap.api.location.AMapLocationClientOption;

import app.base.ActivityStack;
import app.my.ui.AttendExitListener;
import app.my.ui.LocationPermissionCallback;
import app.my.ui.WeekAdapter;
import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.oa.presenter.AttendPresenter;
import app.oa.presenter.CheckCallback;
import app.oa.presenter.GroupListCallback;
import app.oa.presenter.SignStatCallback;
import app.support.CommonUtils;
import app.support.GpsUtils;
import app.support.PermissionUtils;
import app.support.PrefsStore;

import toast.ToastUtil;

import location.AMapLocationManager;

import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives every presenter response through the PublicView methods onSuccessful and onFailed,
 * which tell them apart only by the tag string.
 */
public class AttendActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;

    @BindView(R.id.attend_project_select)
    TextView attend_project_select;
    @BindView(R.id.attend_project_name)
    TextView attend_project_name;
    @BindView(R.id.attend_date)
    TextView attend_date;
    @BindView(R.id.attend_time)
    TextView attend_time;
    @BindView(R.id.attend_gv)
    GridView attendGv;
    @BindView(R.id.start_attend)
    TextView start_attend;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.start_address)
    TextView start_address;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.start_status)
    TextView start_status;
    @BindView(R.id.end_attend)
    TextView end_attend;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.end_address)
    TextView end_address;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.end_status)
    TextView end_status;
    @BindView(R.id.attend_text)
    TextView attend_text;
    @BindView(R.id.attend_rl)
    RelativeLayout attend_rl;
    @BindView(R.id.attend_range)
    TextView attend_range;
    @BindView(R.id.attend_status)
    TextView attend_status;
    @BindView(R.id.attend_address)
    TextView attend_address;

    @BindView(R.id.start_attend_ll)
    LinearLayout start_attend_ll;
    @BindView(R.id.end_attend_ll)
    LinearLayout end_attend_ll;
    @BindView(R.id.attend_status_ll)
    LinearLayout attend_status_ll;

    /**
     * Set in initData; its preferences and editor hold the last used projectId and projectName
     * between visits.
     */
    public PrefsStore prefsStore;

    /**
     * Raw list of Long millisecond timestamps for the days of the current week; each is cast back
     * to Long when the week strip is built.
     */
    public ArrayList dates = new ArrayList();
    /**
     * Backing list of the WeekAdapter, filled once in initData.
     */
    public final ArrayList<WeekModel> weekModels = new ArrayList<>();
    /**
     * URI the activity was started with. When it is non-null, cancel and back start MainActivity
     * first if ActivityStack reports none.
     */
    public Uri intentData;
    /**
     * timer and timerTask are created once in initViews and torn down in onDestroy; the task only
     * posts to uiHandler.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Both stay 0 until LocationCallback accepts a fix, so range requests sent before that carry
     * 0,0.
     */
    public double latitude = 0d, longitude = 0d;
    public String projectId;
    public AMapLocationManager locationService = null;
    public AlertDialog permissionDialog;
    public AlertDialog gpsDialog;
    public AMapLocationClientOption locationOption = null;

    /**
     * Starts as outdoor (外勤); the attend_status click flips it, and every loadAttendRange call
     * passes it.
     */
    public boolean isOutdoor = true;
    public AttendRange attendRange;
    /**
     * Status flags shared by onSuccessful, the attend_status click and uiHandler. hasStartSignIn
     * is set true only when the configure result has no sign-in time. hasEndSignIn and
     * endNotSigned are set true when there is no sign-out time, and hasEndSignIn is also set true
     * on a normal sign-out. hasExitRecord and hasExitSignOut are only ever set true, by uiHandler,
     * and then select the exit colours.
     */
    public boolean hasExitRecord = false, hasExitSignOut = false, hasStartSignIn = false, hasEndSignIn = false, endNotSigned = false;
    public String addressText;
    public String adCode;
    /**
     * Base value for the local status numbers in uiHandler and in the setAttend branch; the two
     * mappings number the signs differently.
     */
    public static final int defaultStatus = 0;
    /**
     * 接续失败重试标识(避免多次重试)
     */
    public boolean locationRetried = false;
    public boolean signStatFlag = false;  //为true时隐藏内外勤切换

    /**
     * Created once with the activity and handed to every AMapLocationManager that startLocation
     * builds, so all managers write into this same instance.
     */
    public final AttendActivity$LocationCallback locationCallback = new AttendActivity$LocationCallback(this);
    /**
     * 定位权限列表
     */
    public final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    @OnClick({R.id.attend_project_select, R.id.attend_rl, R.id.attend_status, R.id.cancel, R.id.confirm})
    public void onClickView(View view) {
        // Dispatches the bound clicks by view id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.attend_project_select:
                // Opens the project picker. projectId and the shown name change only in
                // onShowEventMessage, on a TypeModel event of type attend.
                PublicActivity.start(activity, 0);
                break;

            case R.id.attend_rl: {
                // The sign action runs at once only when EasyPermissions finds every entry of
                // locationPermissions granted. Otherwise it goes to showPermissionDialog, and
                // cancelling that dialog drops it.
                Runnable startAttendTask = new AttendSignRunnable(AttendActivity.this);

                //检查权限
                if (EasyPermissions.hasPermissions(this, locationPermissions)) {
                    startAttendTask.run();
                    break;
                }
                showPermissionDialog(startAttendTask);
                break;
            }

            // Toggling first reloads configure and range for the new mode with the last known
            // coordinates, then recolours the button from the flags. The network results later
            // pass through onSuccessful, and the next uiHandler tick may change the look again.
            case R.id.attend_status:
                //切换状态，影响颜色
                isOutdoor = !isOutdoor;
                ((AttendPresenter) presenter).loadAttendConfigure();
                ((AttendPresenter) presenter).loadAttendRange(isOutdoor, latitude, longitude);
                // Outdoor mode shows the live address from LocationCallback as the place for a
                // punch not yet recorded, that is, when hasStartSignIn or endNotSigned is true.
                if (isOutdoor) {
                    if (hasStartSignIn) {
                        start_address.setText(addressText);
                    }
                    if (endNotSigned) {
                        end_address.setText(addressText);
                    }

                    // The range text is set here before any result arrives; the getAttendRange
                    // branch of onSuccessful replaces it when the new range comes in.
                    attend_range.setText("您已进入考勤范围");
                    attend_status.setText("切换内勤");

                    if (attendRange != null) {
                        // Which flag matters depends on isIsSignIn: with isIsSignIn true the test
                        // reduces to hasEndSignIn, and with false to hasStartSignIn. Example:
                        // isIsSignIn false and hasStartSignIn false gives false, so the gray
                        // disabled branch below is taken.
                        if ((hasStartSignIn || attendRange.isIsSignIn()) && (hasEndSignIn || !attendRange.isIsSignIn())) {
                            // The exit look wins over the mode look once uiHandler has set
                            // hasExitRecord.
                            if (hasExitRecord) {
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_exit_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_exit_bg));
                            } else {
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_outdoor_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_outdoor_bg));
                            }
                        } else {
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            attend_rl.setEnabled(false);
                            attend_text.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Indoor mode mirrors the outdoor logic, but it checks hasExitSignOut instead
                    // of hasExitRecord and leaves the address fields and range text alone.
                    attend_status.setText("切换外勤");
                    if (attendRange != null) {
                        if ((hasStartSignIn || attendRange.isIsSignIn()) && (hasEndSignIn || !attendRange.isIsSignIn())) {
                            if (hasExitSignOut) {
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_exit_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_exit_bg));
                            } else {
                                attend_status.setTextColor(ContextCompat.getColor(AttendActivity.this, R.color.blue));
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            }
                        } else {
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            attend_rl.setEnabled(false);
                            attend_text.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case R.id.cancel:
                // When the screen was opened from a URI and ActivityStack has no MainActivity,
                // MainActivity is started before finish, so closing this screen still leaves the
                // main screen.
                if (intentData != null && !ActivityStack.hasMainActivity()) {
                    MainActivity.start(activity);
                }
                finish();
                break;

            // Only reloads the configuration; the confirm view itself is set INVISIBLE in
            // initData.
            case R.id.confirm:
                ((AttendPresenter) presenter).loadAttendConfigure();
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_attend;
    }

    /**
     * Every presenter cast in this class assumes this AttendPresenter instance.
     */
    @Override
    public final SpannableBuilder createPresenter() {
        return new AttendPresenter(this);
    }

    /**
     * Requests configure and range, then starts the per-second tick. The first run is scheduled
     * for new Date(), so it fires at once, then every 1000 ms.
     */
    @Override
    public final void initViews() {
        ((AttendPresenter) presenter).loadAttendConfigure();
        ((AttendPresenter) presenter).loadAttendRange(isOutdoor, latitude, longitude);
        // Created only when absent, so an existing Timer or task is reused.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's own thread, so it only posts message 1 and
                    // leaves all view work to uiHandler on the main thread.
                    uiHandler.sendEmptyMessage(1);
                }
            };
        }
        timer.schedule(timerTask, new Date(), 1000);
    }

    /**
     * Sets up the static parts of the screen and starts the project, device-check and sign-stat
     * requests. The button starts gray and disabled until uiHandler sees an attendRange.
     */
    @Override
    public final void initData() {
        prefsStore = MyApplication.getInstance().getUserPrefs();
        intentData = getIntent().getData();
        title.setText("签到");
        confirm.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy; onShowEventMessage receives nothing
        // without it.
        EventBus.getDefault().register(this);
        // Today's date as yyyy-MM-dd is expanded into the week's timestamps. Each one becomes a
        // WeekModel holding the day of month (dd) and its weekday label.
        dates = CommonUtils.weekDaysOfWeek(CommonUtils.formatDateWithPattern("yyyy-MM-dd", System.currentTimeMillis()));
        for (int i = 0; i < dates.size(); i++) {
            String date = CommonUtils.formatDateWithPattern("yyyy-MM-dd", (Long) dates.get(i));
            String weekDay = CommonUtils.formatWeekday(date);
            weekModels.add(new WeekModel(CommonUtils.formatDateWithPattern("dd", (Long) dates.get(i)), weekDay));
        }
        WeekAdapter adapter = new WeekAdapter(activity, weekModels);
        attendGv.setAdapter(adapter);
        // Filled once here so the clock is not blank before the first tick.
        attend_time.setText(new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis())));
        attend_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));

        // A saved project is only checked again when both projectId and projectName are non-empty.
        // The first page (10 items) of the user's doing projects is then searched by that name.
        if (!TextUtils.isEmpty(prefsStore.prefs.getString("projectId", ""))
                && !TextUtils.isEmpty(prefsStore.prefs.getString("projectName", ""))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pageSize", 10);
            map.put("pageNum", 1);
            map.put("projectJoinType", "doing");
            map.put("projectName", prefsStore.prefs.getString("projectName", ""));
            AttendPresenter groupPresenter = (AttendPresenter) presenter;
            groupPresenter.subscribeObservable(((DataManager) groupPresenter.details).selectMyJoinProject(map),
                    new GroupListCallback(groupPresenter, (LoadingView) groupPresenter.info));
        }

        // Forces the gray disabled state before any result arrives.
        EditTextUtils.setBackground(this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
        attend_status_ll.setBackgroundColor(ContextCompat.getColor(this, R.color.attend_bg));
        attend_rl.setEnabled(false);
        attend_text.setVisibility(View.GONE);
        AttendPresenter checkPresenter = (AttendPresenter) presenter;
        // Device binding check and sign-stat request; onSuccessful handles tags with the same
        // names.
        checkPresenter.subscribeObservable(((DataManager) checkPresenter.details).check(),
                new CheckCallback(checkPresenter, (LoadingView) checkPresenter.info));
        AttendPresenter signStatPresenter = (AttendPresenter) presenter;
        signStatPresenter.subscribeObservable(((DataManager) signStatPresenter.details).getSignStat(),
                new SignStatCallback(signStatPresenter, (LoadingView) signStatPresenter.info));
        // Same recolouring as the outdoor case of the attend_status click. The attendRange part
        // only runs if a range has already been stored by this point.
        if (hasStartSignIn) {
            start_address.setText(addressText);
        }
        if (endNotSigned) {
            end_address.setText(addressText);
        }

        attend_range.setText("您已进入考勤范围");
        attend_status.setText("切换内勤");

        if (attendRange != null) {
            if ((hasStartSignIn || attendRange.isIsSignIn()) && (hasEndSignIn || !attendRange.isIsSignIn())) {
                if (hasExitRecord) {
                    EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_exit_bg, (View) attend_rl);
                    attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_exit_bg));
                } else {
                    EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_outdoor_bg, (View) attend_rl);
                    attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_outdoor_bg));
                }
            } else {
                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                attend_rl.setEnabled(false);
                attend_text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows one permission prompt at a time. The confirm listener keeps startLocateTask and hands
     * it to LocationPermissionCallback together with locationPermissions.
     */
    public final void showPermissionDialog(Runnable startLocateTask) {
        // While a prompt is showing, a second call returns here and its task never runs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.item_remind, null);
        builder.setView(v);
        TextView title = (TextView) v.findViewById(R.id.item_remind_title);
        TextView content = (TextView) v.findViewById(R.id.item_remind_content);
        RelativeLayout cancel = (RelativeLayout) v.findViewById(R.id.item_remind_cancel);
        RelativeLayout confirm = (RelativeLayout) v.findViewById(R.id.item_remind_confirm);
        title.setText("需要定位权限");
        content.setText("签到需要获取您的位置来校验考勤范围，请允许定位权限；拒绝后将无法定位签到。");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses, so the pending task is dropped.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                PermissionUtils.requestPermissions(AttendActivity.this,
                        new LocationPermissionCallback(AttendActivity.this, startLocateTask),
                        locationPermissions
                );
            }
        });

        permissionDialog = builder.create();
        // Outside taps cannot close it; the back key still can, because cancelable is left at its
        // default.
        permissionDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog for a finishing or destroyed activity can throw
        // WindowManager.BadTokenException, so in that case the dialog is created but not shown.
        if (!isFinishing() && !isDestroyed()) {
            permissionDialog.show();
        }
    }

    /**
     * Builds a new GPS prompt unless one is showing and stores it in gpsDialog, which onDestroy dismisses
     * if it is showing.
     */
    public final void showGpsDialog() {
        if (gpsDialog != null && gpsDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.item_remind, null);
        builder.setView(v);
        TextView title = (TextView) v.findViewById(R.id.item_remind_title);
        TextView content = (TextView) v.findViewById(R.id.item_remind_content);
        RelativeLayout cancel = (RelativeLayout) v.findViewById(R.id.item_remind_cancel);
        RelativeLayout confirm = (RelativeLayout) v.findViewById(R.id.item_remind_confirm);
        title.setText("打开GPS定位");
        content.setText("检测到您未打开GPS定位权限,请手动打开");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings. onResume runs again when the user returns
                // and repeats the GPS check.
                startActivityForResult(intent, 111);
                if (gpsDialog != null && gpsDialog.isShowing()) {
                    gpsDialog.dismiss();
                }
            }
        });
        gpsDialog = builder.create();
        gpsDialog.setCanceledOnTouchOutside(false);
        if (gpsDialog != null && !gpsDialog.isShowing()) {
            gpsDialog.show();
        }
    }

    /**
     * Main-thread tick handler. On message 1 with an attendRange present, it refreshes the clock
     * and rebuilds attend_text and the button look from attendRange.getSign() and isIsSignIn().
     * Each tick starts from disabled with the text hidden, and only the last block may enable the
     * button again.
     */
    public final Handler uiHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            msg.toString();
            // With no range yet, ticks do nothing, not even update the clock.
            if (attendRange != null) {
                if (msg.what == 1) {
                    attend_time.setText(new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis())));
                    attend_rl.setEnabled(false);
                    attend_text.setVisibility(View.GONE);
                    // getSign() must not be null here, since a switch on a null String throws
                    // NullPointerException. Signs outside the five cases leave attend_text
                    // unchanged.
                    switch (attendRange.getSign()) {
                        case "late":
                            attend_text.setText("迟到");
                            break;
                        case "early":
                            attend_text.setText("早退");
                            break;
                        case "sign_out":
                            attend_text.setText("签退");
                            break;
                        case "sign_in":
                            attend_text.setText("签到");
                            break;
                        case "no_work":
                            attend_text.setText("旷工");
                            break;
                    }
                    String signStat = attendRange.getSign();
                    // Numbering local to this tick: late 0, early 1, sign_out 2, invalid 3,
                    // sign_in 4, no_work 5, anything else -1.
                    int defStatus = defaultStatus;
                    switch (signStat) {
                        case "early":
                            defStatus = 1;
                            break;
                        case "no_work":
                            defStatus = 5;
                            break;
                        case "late":
                            defStatus = 0;
                            break;
                        case "sign_out":
                            defStatus = 2;
                            break;
                        case "invalid":
                            defStatus = 3;
                            break;
                        case "sign_in":
                            defStatus = 4;
                            break;
                        default:
                            defStatus = -1;
                            break;
                    }
                    // sign_in and sign_out get the mode look; late, early and no_work get the exit
                    // look; invalid gets the gray disabled state. -1 keeps whatever the last tick
                    // painted.
                    switch (defStatus) {
                        case 4:
                        case 2:
                            if (isOutdoor) {
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_outdoor_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_outdoor_bg));
                            } else {
                                attend_status.setTextColor(ContextCompat.getColor(AttendActivity.this, R.color.blue));
                                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_bg, (View) attend_rl);
                                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            }
                            break;
                        case 1:
                        case 0:
                        case 5:
                            // These are the only places that set the exit flags read by the
                            // attend_status click; once true they stay true for the life of the
                            // activity.
                            if (hasStartSignIn && !attendRange.isIsSignIn()) {
                                hasExitRecord = true;
                            }
                            if (hasEndSignIn && attendRange.isIsSignIn()) {
                                hasExitSignOut = true;
                            }
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_exit_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_exit_bg));
                            break;
                        case 3:
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            attend_rl.setEnabled(false);
                            attend_text.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    // Decides enablement last and overrides the switch: the button is usable when
                    // isIsSignIn is false or the sign is sign_out. Example: sign invalid with
                    // isIsSignIn false first goes gray and disabled in case 3, then is enabled
                    // here with its text shown.
                    if (attendRange.isIsSignIn() && !"sign_out".equals(attendRange.getSign())) {
                        EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, attend_rl);
                        attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                        attend_rl.setEnabled(false);
                        attend_text.setVisibility(View.GONE);
                    } else {
                        attend_rl.setEnabled(true);
                        attend_text.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    /**
     * Delivered on the main thread; only TypeModel events of type attend change the project. The
     * choice is written to preferences only after a setAttend result that is not invalid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(TypeModel typeModel) {
        if (typeModel == null) {
            return;
        }
        if (typeModel.getType().equals("attend")) {
            projectId = typeModel.getCode();
            attend_project_name.setText(typeModel.getName());
        }
    }

    /**
     * Releases everything the screen started: the EventBus registration, both dialogs, the
     * location manager and the clock tick.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;

        if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
        }

        if (locationService != null) {
            locationService.stopLocation();
            locationService.destroy();
        }

        // Cancelling the task stops further scheduled runs, and removeMessages drops ticks already
        // queued so they never reach this activity's views. timer.cancel then ends the Timer
        // thread.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (uiHandler != null) {
            uiHandler.removeMessages(1);
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Applies the same MainActivity rule as the cancel button before the normal back handling.
     */
    @Override
    public final void onBackPressed() {
        if (intentData != null && !ActivityStack.hasMainActivity()) {
            MainActivity.start(activity);
        }
        super.onBackPressed();
    }

    /**
     * Runs on every return to the screen, including coming back from location settings. It prompts
     * for GPS if it is off, starts location when permission is held or asks for it, and resets the
     * button to gray and disabled.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!GpsUtils.isGpsEnabled()) {
            showGpsDialog();
        }

        // 检查定位
        Runnable startLocateTask = () -> startLocation(AttendActivity.this);

        //检查权限
        if (EasyPermissions.hasPermissions(this, locationPermissions)) {
            // Each resume with permission calls startLocation again, which builds a new
            // AMapLocationManager.
            startLocateTask.run();
        } else {
            showPermissionDialog(startLocateTask);
        }

        // The next uiHandler tick, about a second later at most, re-enables the button if
        // attendRange allows it.
        EditTextUtils.setBackground(this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
        attend_status_ll.setBackgroundColor(ContextCompat.getColor(this, R.color.attend_bg));
        attend_rl.setEnabled(false);
        attend_text.setVisibility(View.GONE);
    }

    /**
     * Static so LocateTask can restart location with only an activity reference. It builds a fresh
     * AMapLocationManager with locationCallback as listener and stores it and its options on the
     * activity, where onDestroy stops it.
     */
    public static void startLocation(AttendActivity attendActivity) {
        try {
            if (attendActivity.locationService != null) {
                attendActivity.locationService.stopLocation();
                attendActivity.locationService.destroy();
            }
            AMapLocationManager.preload(attendActivity.activity);
            AMapLocationManager.initialize(attendActivity.activity);

            attendActivity.locationService = new AMapLocationManager(attendActivity.activity);
            attendActivity.locationOption = new AMapLocationClientOption();
            attendActivity.locationService.setLocationListener(attendActivity.locationCallback);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            attendActivity.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            attendActivity.locationOption.setInterval(1000);
            attendActivity.locationService.setLocationOption(attendActivity.locationOption);
            attendActivity.locationService.startLocation();
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Single entry point for all presenter results. The tag selects the cast of result, so each
     * tag must arrive with its matching type: Boolean, AttendConfigure, AttendRange, Clock or
     * GroupModel.
     */
    @Override
    public final void onSuccessful(Object result, String tag) {
        // The cast unboxes to boolean, so a null result throws NullPointerException.
        if (tag.equals("getSignStat")) {
            signStatFlag = (boolean) result;
            if (!signStatFlag) {
                attend_status.setVisibility(View.VISIBLE);
            } else {
                attend_status.setVisibility(View.GONE);
            }
        } else if (tag.equals("check")) {
            if (!(boolean) result) {
                AttendExitListener exitListener = new AttendExitListener(this);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(MyApplication.getInstance().getCurrentActivity());
                dialogBuilder.setTitle("签到设备不一致");
                dialogBuilder.setMessage("当前设备不是绑定设备无法进行打卡操作！");
                dialogBuilder.setPositiveButton("确定", exitListener);
                dialogBuilder.create().show();
            }
        } else if (tag.equals("getAttendConfigure")) {
            AttendConfigure attendConfigure = (AttendConfigure) result;
            if (attendConfigure != null) {
                start.setText(attendConfigure.getSignInTime());
                end.setText(attendConfigure.getSignOutTime());
                start_address.setText(attendConfigure.getSignPointName());
                end_address.setText(attendConfigure.getSignPointName());
                // A recorded sign-in time shows the punch row. Its result picks orange for no_work
                // or late and blue otherwise, and the no_work text shows getUsignInNoWorkTime
                // days.
                if (!TextUtils.isEmpty(attendConfigure.getUsignInTime())) {
                    start_attend_ll.setVisibility(View.VISIBLE);
                    start_attend.setText(CommonUtils.timeFromDateTime(attendConfigure.getUsignInTime()));
                    if (!TextUtils.isEmpty(attendConfigure.getUsignInResult())) {
                        start_status.setVisibility(View.VISIBLE);
                        start_address.setText(attendConfigure.getUsignInPlace());
                        if (attendConfigure.getUsignInResult().equals("no_work")) {
                            hasStartSignIn = false;
                            start_time.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_attend.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_status.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_status.setText("旷工" + attendConfigure.getUsignInNoWorkTime() + "天");
                        } else if (attendConfigure.getUsignInResult().equals("late")) {
                            hasStartSignIn = false;
                            start_time.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_attend.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_status.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            start_status.setText("迟到");
                        } else {
                            // All three results set hasStartSignIn false. It becomes true only
                            // when no sign-in time exists, and a time without a result leaves it
                            // unchanged.
                            hasStartSignIn = false;
                            start_time.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            start_attend.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            start_status.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            start_status.setText("正常");
                        }
                        // After a recorded result, the button goes gray and disabled when
                        // sign-stat hides the switch, when isIsSignIn is false, or when the sign
                        // is sign_out; the next tick's last block may enable it again.
                        if (attendRange != null && (signStatFlag || !attendRange.isIsSignIn() || attendRange.getSign().equals("sign_out"))) {
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            attend_rl.setEnabled(false);
                            attend_text.setVisibility(View.GONE);
                        }
                    }
                } else {
                    hasStartSignIn = true;
                }
                // Same steps for the sign-out time. no_work and early turn orange and paint the
                // button gray, but disable it only when isIsSignIn is true. Any other result
                // counts as a normal sign-out and sets hasEndSignIn.
                if (!TextUtils.isEmpty(attendConfigure.getUsignOutTime())) {
                    end_attend_ll.setVisibility(View.VISIBLE);
                    end_attend.setText(CommonUtils.timeFromDateTime(attendConfigure.getUsignOutTime()));
                    if (!TextUtils.isEmpty(attendConfigure.getUsignOutResult())) {
                        // endNotSigned is cleared only when a sign-out result exists.
                        endNotSigned = false;
                        end_status.setVisibility(View.VISIBLE);
                        end_address.setText(attendConfigure.getUsignOutPlace());
                        if (attendConfigure.getUsignOutResult().equals("no_work")) {
                            hasEndSignIn = false;
                            end_time.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            end_attend.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            end_status.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            end_status.setText("旷工" + attendConfigure.getUsignOutNoWorkTime() + "天");
                            if (attendRange != null && attendRange.isIsSignIn()) {
                                attend_rl.setEnabled(false);
                                attend_text.setVisibility(View.GONE);
                            }
                        } else if (attendConfigure.getUsignOutResult().equals("early")) {
                            hasEndSignIn = false;
                            end_time.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            end_attend.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            end_status.setTextColor(ContextCompat.getColor(this, R.color.orange));
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            end_status.setText("早退");
                            if (attendRange != null && attendRange.isIsSignIn()) {
                                attend_rl.setEnabled(false);
                                attend_text.setVisibility(View.GONE);
                            }
                        } else {
                            hasEndSignIn = true;
                            end_time.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            end_attend.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            end_status.setTextColor(ContextCompat.getColor(this, R.color.blue));
                            end_status.setText("正常");
                        }
                        if (attendRange != null && (signStatFlag || !attendRange.isIsSignIn() || attendRange.getSign().equals("sign_out"))) {
                            EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                            attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                            attend_rl.setEnabled(false);
                            attend_text.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With no sign-out time at all, both endNotSigned and hasEndSignIn are set, so
                    // the attend_status click shows the live address as the sign-out place.
                    endNotSigned = true;
                    hasEndSignIn = true;
                }
            } else {
                // A null configuration leaves the button gray and disabled.
                EditTextUtils.setBackground(AttendActivity.this, R.drawable.circle_attend_gray_bg, (View) attend_rl);
                attend_status_ll.setBackgroundColor(ContextCompat.getColor(AttendActivity.this, R.color.attend_bg));
                attend_rl.setEnabled(false);
                attend_text.setVisibility(View.GONE);
            }
        } else if (tag.equals("getAttendRange")) {
            attendRange = (AttendRange) result;
            if (attendRange != null) {
                if (attendRange.isIsRange()) {
                    attend_range.setText("您已进入考勤范围");
                } else {
                    attend_range.setText("您未进入考勤范围");
                }
            } else {
                attend_range.setText("未配置考勤范围");
            }
        } else if (tag.equals("setAttend")) {
            Clock clock = (Clock) result;
            if (!TextUtils.isEmpty(clock.getSign())) {
                String text = "";
                // Any sign other than invalid saves the current projectId and the shown project
                // name, so initData can look the same project up on the next visit.
                if (!clock.getSign().equals("invalid")) {
                    SharedPreferences.Editor idEditor = prefsStore.editor;
                    idEditor.putString("projectId", projectId);
                    idEditor.apply();
                    String projectName = attend_project_name.getText().toString().trim();
                    SharedPreferences.Editor nameEditor = prefsStore.editor;
                    nameEditor.putString("projectName", projectName);
                    nameEditor.apply();
                }
                String sign = clock.getSign();
                if (!TextUtils.isEmpty(sign)) {
                    // Numbering separate from uiHandler: normal 0, late 1, early 2, sign_out 3,
                    // invalid 4, sign_in 5. Example: sign_out gives 3 and the toast 签退成功, while an
                    // unknown sign gives -1 and leaves text empty.
                    int defStatus = defaultStatus;
                    switch (sign) {
                        case "early":
                            defStatus = 2;
                            break;
                        case "late":
                            defStatus = 1;
                            break;
                        case "sign_out":
                            defStatus = 3;
                            break;
                        case "invalid":
                            defStatus = 4;
                            break;
                        case "sign_in":
                            defStatus = 5;
                            break;
                        case "normal":
                            defStatus = defaultStatus;
                            break;
                        default:
                            defStatus = -1;
                            break;
                    }
                    switch (defStatus) {
                        case 0:
                            text = "正常";
                            break;
                        case 1:
                            text = "迟到";
                            break;
                        case 2:
                            text = "早退";
                            break;
                        case 3:
                            text = "签退成功";
                            break;
                        case 4:
                            text = "签到配置异常，请联系行政人员";
                            break;
                        case 5:
                            text = "签到成功";
                            break;
                    }
                }
                ToastUtil.show(text);
            }
            ((AttendPresenter) presenter).loadAttendConfigure();
            ((AttendPresenter) presenter).loadAttendRange(isOutdoor, latitude, longitude);
        } else if (tag.equals("getGroupList")) {
            // A non-empty list means the saved project was found again, so it is adopted as
            // projectId and shown name. An empty list clears both saved values, and a null model
            // changes nothing.
            GroupModel groupModel = (GroupModel) result;
            if (groupModel != null) {
                List<GroupModel.ListBean> groupList = groupModel.getList();
                if (groupList != null && groupList.size() > 0) {
                    projectId = prefsStore.prefs.getString("projectId", "");
                    attend_project_name.setText(prefsStore.prefs.getString("projectName", ""));
                } else {
                    SharedPreferences.Editor nameEditor = prefsStore.editor;
                    nameEditor.putString("projectName", "");
                    nameEditor.apply();
                    SharedPreferences.Editor idEditor = prefsStore.editor;
                    idEditor.putString("projectId", "");
                    idEditor.apply();
                }
            }
        }
    }

    /**
     * Every failure, whatever its tag, is only toasted; no view state is reset.
     */
    @Override
    public final void onFailed(String error, String tag) {
        ToastUtil.show(error);
    }
}
