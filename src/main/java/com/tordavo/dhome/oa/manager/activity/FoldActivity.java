/*
 * Shows a refreshable list of shared files that is fetched from the server using the device's
 * current coordinates. initData binds the list adapter, then either starts the location client or
 * first asks for location permission. Each accepted location result from locationListener is
 * stored in location. reportLocation sends that location's longitude and latitude through the
 * FoldPresenter's DataManager, and onSuccessful replaces foldList with the response and toggles
 * the empty-state view. The listener, the refresh callback and reportLocation all share the
 * location field, so no request is sent until a first result has been stored.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.BodyBuilder;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapterholder.FoldPermissionCallback;
import adapterholder.FoldShareAdapter;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.support.PermissionUtils;

import androidx.core.content.ContextCompat;

import presenter.FoldCallback;
import presenter.FoldPresenter;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FoldActivity extends BaseActivity implements PublicView {
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.stance)
    ImageView stance;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.search_rl)
    RelativeLayout search_rl;
    @BindView(R.id.title_rl)
    RelativeLayout title_rl;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.fragment_lv)
    ListView listView;
    public FoldShareAdapter adapter;
    /**
     * Last accepted location result. It stays null until the listener accepts one, and
     * reportLocation sends nothing while it is null.
     */
    public AMapLocation location;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    /**
     * Limits the missing-permission toast to once per run of failed results; the next accepted
     * result clears it again.
     */
    public boolean permissionWarned = false;


    /**
     * Backing list shared with FoldShareAdapter. It is changed in place and never reassigned, so
     * the adapter always reads the same list object.
     */
    public final ArrayList foldList = new ArrayList();
    @Override
    public final int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new FoldPresenter(this);
    }

    @Override
    public final void initViews() {
        // This callback re-sends the last stored location; before the first accepted result,
        // reportLocation does nothing.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            public final void onRefresh(RefreshLayout refreshLayout) {
                FoldActivity.reportLocation(FoldActivity.this);
                refresh.finishRefresh();
            }
        });
    }

    @Override
    public final void initData() {
        refresh.setPrimaryColorsId(R.color.blue,R.color.white);
        header.setText("文件管理");
        search.setVisibility(View.INVISIBLE);
        adapter = new FoldShareAdapter(this, activity, foldList);
        listView.setAdapter(adapter);
        confirm.setVisibility(View.INVISIBLE);
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Permission is requested only when neither fine nor coarse location is granted; holding
        // either one is enough to start locating directly.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this, new FoldPermissionCallback(this), Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            startLocation();
        }
    }

    public final void startLocation() {
        // Any exception while creating or configuring the client is printed and swallowed, so the
        // screen stays open without location updates. If it happens before the constructor
        // returns, locationClient stays null, which onDestroy checks.
        try {
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            locationClient = new AMapLocationClient(activity);
            locationOption = new AMapLocationClientOption();
            // locationListener is the only code that writes location, so every request this screen
            // sends depends on this registration.
            locationClient.setLocationListener(locationListener);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setInterval(1000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (final Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * 声明定位回调监听
     */
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public final void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null) {
                return;
            }
            final int it = aMapLocation.getErrorCode();
            if (it == 0) {
                // A result with the same latitude and longitude as the stored one is ignored. For
                // example, a second result at 31.8, 117.2 after one at 31.8, 117.2 returns here
                // without storing or sending anything.
                if(location!=null&&aMapLocation.getLatitude()==location.getLatitude()&&aMapLocation.getLongitude()==location.getLongitude()){
                    return;
                }
                location = aMapLocation;
                permissionWarned = false;
                // While foldList is empty, each new result triggers a request; once rows are
                // shown, newer results only update location and are sent on the next refresh.
                if (foldList.size() == 0 ){
                    reportLocation(FoldActivity.this);
               }
            } else {
                aMapLocation.getErrorInfo();
                   // For m values 12 or 1201 the missing-permission toast is shown once; any other
                   // non-zero value only leads to the c() call.
                   if ((it == 12 || it == 1201) && !permissionWarned) {
                        permissionWarned = true;
                        ToastUtil.show("缺少定位权限，请授予后重试");
                  }
            }
        }
    };

    public static final int DEFAULT_VALUE = 0x0000;
    @OnClick({R.id.cancel})
    public void onClickView(View v) {
        finish();
    }

    /**
     * 上报经纬度
     */
    public static void reportLocation(FoldActivity activity) {
        // Coordinates are turned into decimal strings by concatenation, so longitude 117.25 is
        // sent as "117.25". The FoldCallback is built from the same presenter and its view.
        if (activity.location != null){
            FoldPresenter foldPresenter = (FoldPresenter) activity.presenter;
            String longitude = "" + activity.location.getLongitude();
            String latitude = "" + activity.location.getLatitude();
            foldPresenter.subscribeObservable(((DataManager) foldPresenter.details).shareFoldList(BodyBuilder.init("longitude", longitude).body("latitude", latitude)),
                    new FoldCallback(foldPresenter, (LoadingView) foldPresenter.info));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup runs only when a client was created, calling e() and then a() on it.
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public final void onSuccessful(Object response,String message) {
        // Old rows are cleared first, so each response replaces the list instead of adding to it.
        // A null or empty response leaves the list empty and shows remindRl; a response that is
        // not a List fails the cast.
        if (foldList != null && foldList.size() > 0) {
            foldList.clear();
        }
        List releaseList = (List) response;
        if (releaseList != null && releaseList.size() > 0) {
            foldList.addAll(releaseList);
        }
        if (foldList != null && foldList.size() > 0) {
            remindRl.setVisibility(View.GONE);
        } else {
            remindRl.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onFailed(String message, String tag) {

    }
}
