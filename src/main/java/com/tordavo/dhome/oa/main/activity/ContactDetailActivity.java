/*
 * Shows one colleague's profile from a ContactModel.UserListBean passed as the serialized
 * "contactModel" extra, and lets the user open the avatar large, dial the number or close the
 * screen. initData fills every bound view from that bean and formats the phone, birthday and years
 * of service. It also creates a step sensor listener, which onResume registers and onPause
 * unregisters. Taps reach onClickView through the listeners that ContactDetailActivity_ViewBinding
 * attaches. The permission callbacks handle activity recognition, and that permission is checked
 * again when the settings screen returns a result.
 */
package com.tordavo.dhome.oa.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;

import butterknife.BindView;
import butterknife.OnClick;

import callback.BirthLongClickListener;
import callback.NameLongClickListener;
import callback.PermissionDeniedRunnable;
import callback.PermissionGrantedRunnable;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.model.ContactModel;
import com.tordavo.dhome.oa.view.BigImageDialog;
import com.tordavo.dhome.oa.view.CircleImageView;

import pub.devrel.easypermissions.helper.PermissionHelper;

import image.AuthenticatedUrl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.mvp.SpannableBuilder;

import pub.devrel.easypermissions.EasyPermissions;

import app.presenter.ContactPresenter;

import pub.devrel.easypermissions.AppSettingsDialog;

import app.support.CommonUtils;

import toast.ToastUtil;

import com.tordavo.dhome.oa.view.PublicView;

public class ContactDetailActivity extends BaseActivity implements PublicView,EasyPermissions.PermissionCallbacks{

    @BindView(R.id.contact_detail_icon)
    CircleImageView contact_detail_icon;

    @BindView(R.id.contact_detail_name)
    TextView contact_detail_name;

    @BindView(R.id.contact_detail_phone)
    TextView contact_detail_phone;

    @BindView(R.id.contact_detail_year)
    TextView contact_detail_year;

    @BindView(R.id.contact_detail_level)
    TextView contact_detail_level;

    @BindView(R.id.contact_detail_num)
    TextView contact_detail_num;

    @BindView(R.id.contact_detail_birth)
    TextView contact_detail_birth;

    @BindView(R.id.contact_detail_depart)
    TextView contact_detail_depart;

    @BindView(R.id.contact_detail_sex)
    ImageView contact_detail_sex;

    @BindView(R.id.contact_detail_count)
    TextView contact_detail_count;

    @BindView(R.id.contact_detail_phone_rl)
    RelativeLayout contact_detail_phone_rl;

    @BindView(R.id.contact_detail_call_rl)
    RelativeLayout contact_detail_call_rl;

    /**
     * Kept unformatted from the bean, because the dial intent uses it without the dashes added for
     * display.
     */
    public String phone;
    public String gender;

    /**
     * Null when the activity was started without the extra; initData then leaves every view at its
     * layout default.
     */
    public ContactModel.UserListBean contact;
    /**
     * Set only when the bean has a non-empty avatar; otherwise it stays null, and the large-image
     * dialog receives null along with gender.
     */
    public String avatarUrl;

    public SensorManager sensorManager;
    /**
     * Incremented once for each step-detector event whose first value is exactly 1.0.
     */
    public int walkedSteps = 0;
    /**
     * Overwritten with the step counter's latest reading, truncated from float to int.
     */
    public int totalSteps = 0;
    public SensorStepListener stepListener;

    /**
     * Shared handler for the icon, call and cancel ids, all routed here by the binding's
     * listeners, so a new clickable view needs a case here and a listener in the binding.
     */
    @OnClick({R.id.contact_detail_icon,R.id.contact_detail_call,R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.contact_detail_icon:
                new BigImageDialog(ContactDetailActivity.this,activity,avatarUrl,gender).show();
                break;
            case R.id.contact_detail_call:
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // One call removes the listener from both sensors it was registered with in onResume.
        sensorManager.unregisterListener(stepListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One listener is registered with both the step detector and the step counter, and
        // onSensorChanged tells them apart by sensor type. This needs sensorManager and
        // stepListener from initData to be set first, or it throws a NullPointerException.
        sensorManager.registerListener(stepListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR),
                SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(stepListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void initData() {
        //获取一个感应器管理器的实例
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        //获取系统所有的传感器
        sensorManager.getSensorList(Sensor.TYPE_ALL);
        // The listener writes into this activity's walkedSteps and totalSteps fields.
        stepListener = new SensorStepListener();

        // Sets "contact" to true in the user's preferences; apply writes it asynchronously.
        SharedPreferences.Editor editor = MyApplication.getInstance().getUserPrefs().editor;
        editor.putBoolean("contact", true);
        editor.apply();

        contact = (ContactModel.UserListBean) getIntent().getSerializableExtra("contactModel");
        String reachable;
        if (contact != null) {
            phone = contact.getPhone();
            gender = contact.getGender();
            // Splits the number 3-4-4, e.g. 13812345678 gives 138-1234-5678. A missing number or
            // one shorter than 11 characters is shown as it is, and characters after the eleventh
            // are not shown.
            boolean formattable = phone != null && phone.length() >= 11;
            String phoneStr1 = formattable ? phone.substring(0, 3) : "";
            String phoneStr2 = formattable ? phone.substring(3, 7) : "";
            String phoneStr3 = formattable ? phone.substring(7, 11) : "";
            // A hidden number removes both the display row and the call row, so the dial action
            // cannot be reached.
            if (contact.isHiddenPhone()) {
                contact_detail_phone_rl.setVisibility(View.GONE);
                contact_detail_call_rl.setVisibility(View.GONE);
            }else {
                contact_detail_phone.setText(formattable ? phoneStr1+"-"+phoneStr2+"-"+phoneStr3 : phone);
            }
            // TextUtils.isEmpty treats null as empty. In that case the icon falls back to a
            // drawable chosen by gender through CommonUtils, and avatarUrl stays null.
            if (!TextUtils.isEmpty(contact.getAvatar())) {
                avatarUrl = contact.getAvatar();
                Glide.with(activity).load(new AuthenticatedUrl(avatarUrl, Headers.DEFAULT)).into(contact_detail_icon);
            } else {
                contact_detail_icon.setImageResource(CommonUtils.avatarResourceForGender(contact.getGender()));
            }
            // Only the exact value "m" picks R.drawable.nan; any other gender string, including an
            // empty one, picks R.drawable.nv.
            if (contact.getGender().equals("m")) {
                contact_detail_sex.setImageResource(R.drawable.nan);
            } else {
                contact_detail_sex.setImageResource(R.drawable.nv);
            }

            contact_detail_name.setOnLongClickListener(new NameLongClickListener(this));
            contact_detail_name.setText(contact.getRealName());
            contact_detail_depart.setText(contact.getDepartmentName());
            contact_detail_level.setText(contact.getPositionName());
            contact_detail_num.setText(contact.getJobNumber());

            contact_detail_birth.setOnLongClickListener(new BirthLongClickListener(this));
            // Birthday and years of service share one try block, so a birthday that does not parse
            // as yyyy-MM-dd leaves both views unset.
            try {
                //获得当前时间的毫秒数
                long millis = System.currentTimeMillis();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //生日
                SimpleDateFormat curFormater = new SimpleDateFormat("MM-dd");
                // Drops the year for display: "1990-05-17" is shown as "05-17".
                Date birDate = sdf.parse(contact.getBirthday());
                reachable = curFormater.format(birDate);
                contact_detail_birth.setText(reachable);
                //入职时间
                String current = sdf.format(new Date(millis));

                // Service length is the day count from CommonUtils.daysBetween, between the
                // employment date and today formatted as yyyy-MM-dd, divided by 365.0. For
                // example, 1000 days gives 2.739..., which %.1f shows as "2.7年".
                int totalDays = CommonUtils.daysBetween(contact.getEmployedDate(), current);
                double doubleDays = totalDays;
                double totalYears = (doubleDays / 365.0);
                String formatYears = String.format("%.1f", totalYears);

                contact_detail_year.setText(formatYears+"年");

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void onFailed(String message, String tag) {
        // Presenter failures are shown as a toast of the message; the tag is ignored.
        ToastUtil.show(message);
    }

    @Override
    public void onSuccessful(Object data, String tag) {
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new ContactPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_detail;
    }

    @Override
    public void initViews() {

    }

    /**
     * Checked again with EasyPermissions.hasPermissions in onActivityResult.
     */
    public final String[] requiredPermissions = new String[]{
            "android.permission.ACTIVITY_RECOGNITION"};

    public boolean permissionGranted = false;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        runOnUiThread(new PermissionGrantedRunnable());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The denied runnable is posted first. If even one denied permission gets false from
        // checker.shouldShowRequestPermissionRationale, the loop stops and the AppSettingsDialog path is taken.
        runOnUiThread(new PermissionDeniedRunnable());

        PermissionHelper checker = PermissionHelper.newInstance(this);
        boolean isDenied = false;
        for (String perm : perms) {
            if (!checker.shouldShowRequestPermissionRationale(perm)) {
                isDenied = true;
                break;
            }
        }

        if (isDenied) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从应用设置页返回
        if (requestCode == 16061) {
            // Permission state is read again here rather than taken from resultCode, and a success
            // or failure toast follows.
            boolean success = EasyPermissions.hasPermissions(this, requiredPermissions);
            if (success) {
                Toast.makeText(this, "权限申请成功!", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "权限申请失败!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //监听系统的传感器数据
    public final class SensorStepListener implements SensorEventListener {

        /**
         * A detector event with value 1.0 adds one step, a counter event replaces totalSteps, and
         * events from any other sensor change neither count.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                if (event.values[0] == 1.0f) {//1表示单次步行
                    walkedSteps++;
                }
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {//自开机以来的总步数
                totalSteps = (int) event.values[0];//返回float类型，但表示步数的话是整型
            }
            String notice = String.format("设备检测到您当前走了%d步，自开机以来总数为%d步", walkedSteps, totalSteps);

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    }

}
