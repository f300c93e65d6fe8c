/*
 * Shows a paged, searchable list of shared files for one folder, but sends no request until a
 * device location fix exists, because every request carries longitude and latitude. initData reads
 * the starting path, the search text and the share folder from the intent. It then wires the
 * adapter, the search watcher and the detail dialog, and either requests location permission or
 * starts the location client. The location listener stores each new fix and triggers the first
 * load while the list is empty. Pull-to-refresh, load-more and search edits reset or advance
 * pageNum and call loadData; responses come back through onSuccessful and onFailed, and
 * onBackPressed walks pathStack back through earlier folders before leaving.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapterholder.DismissClickListener;
import adapterholder.FileListAdapter;
import adapterholder.FilePermissionCallback;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.presenter.FileListCallback;
import app.presenter.FilePresenter;
import app.support.CommonUtils;
import app.support.ModelList;
import app.support.PermissionUtils;
import toast.ToastUtil;

import java.util.ArrayList;

public class FileActivity extends BaseActivity implements PublicView {
    //是否已加载搜索布局
    public boolean searchVisible = false;
    /**
     * Limits the missing-permission toast to one showing; each newly accepted fix clears it, so a
     * later loss of permission warns again.
     */
    public boolean permissionWarned = false;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.tv_noData)
    TextView tv_noData;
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
    /**
     * Built once in initData; the four text views below are looked up from its layout at the same
     * time.
     */
    public Dialog fileDialog ;
    public TextView titleView, sizeView, dateView, contentView;
    /**
     * Last accepted fix; loadData does nothing while this is null, so no list request can go out
     * before the first fix arrives.
     */
    public AMapLocation location;
    public FileListAdapter fileAdapter ;
    /**
     * The same instance is handed to fileAdapter, so mutating it and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    public final ArrayList fileList = new ArrayList();
    /**
     * One-based page sent to shareFileList; refresh, search edits, a first fix and back navigation
     * set it to 1, and load-more increments it.
     */
    public int pageNum = 1;
    /**
     * Seeded with the intent path in initData; onBackPressed pops it to choose the folder to show
     * next.
     */
    public final ArrayList pathStack = new ArrayList();//记录文件夹的路径
    /**
     * When true, onBackPressed keeps the top entry even if it equals currentPath.
     */
    public boolean atRoot = false;
    /**
     * Starts from the intent extra and is replaced by the search box text on every edit.
     */
    public String searchFileName;
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    /**
     * 搜索监听器
     */
    public final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Restarting at page 1 makes onSuccessful clear the old rows, so results for the new
            // text replace the list instead of extending it.
            pageNum = 1;
            searchFileName = edittext_search.getText().toString();
            loadData();
        }
    };
    public String currentPath;
    public String shareFolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_manager;
    }

    @Override
    public void initViews() {
        // Pull-down handler: reloads page 1. The call on refresh after loadData runs as soon as
        // loadData returns, without waiting for onSuccessful.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
                refresh.finishRefresh();
            }
        });

        // Load-more handler: from page 2 it requests page 3. Only page 1 clears fileList, so later
        // pages do not clear the rows already shown.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                loadData();
                refresh.finishLoadMore();
            }
        });
    }

    /**
     * Registered on the client in startLocation and called with each result it delivers.
     */
    public final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Only a zero in m leads to storing the fix; any other value goes to the warning
                // branch.
                if (amapLocation.getErrorCode() == 0) {
                    //判断是否需要重新加载布局
                    if (location != null && amapLocation.getLatitude() == location.getLatitude() && amapLocation.getLongitude() == location.getLongitude()) {
                        // Identical coordinates return here, so a repeated fix neither replaces
                        // location nor clears permissionWarned.
                        return;
                    }
                    location = amapLocation;
                    permissionWarned = false;
                    // Loads only while the list is empty. For example, the first fix with no rows
                    // loads page 1, while a later, different fix with rows shown only updates the
                    // coordinates used by the next request.
                    if(fileList.size() == 0){
                        pageNum = 1;
                        loadData();
                    }
                } else {
                    //定位失败
                    int errorCode = amapLocation.getErrorCode();
                    amapLocation.getErrorInfo();
                    // Only these two values raise the toast, and only once until a fix is
                    // accepted; other non-zero values pass silently.
                    if (errorCode == 12 || errorCode == 1201) {
                        if (!permissionWarned) {
                            permissionWarned = true;
                            ToastUtil.showToast("缺少定位权限，请授予后重试");
                        }
                    }
                }
            }
        }
    };

    @Override
    public void initData() {
        // If the extra is missing, null goes onto pathStack; TextUtils.isEmpty treats it as empty,
        // so back then leaves the screen directly.
        currentPath = getIntent().getStringExtra("path");
        pathStack.add(currentPath);
        searchFileName = getIntent().getStringExtra("searchFileName");
        shareFolder = getIntent().getStringExtra("shareFold");
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        header.setText("文件管理" + "       ");
        search.setVisibility(View.VISIBLE);
        // The adapter receives fileList itself, not a copy made here.
        fileAdapter = new FileListAdapter(this, activity, fileList);
        listView.setAdapter(fileAdapter);
        // Adding the watcher does not fire it, so the intent's searchFileName stays in use until
        // the user edits the box.
        edittext_search.addTextChangedListener(searchWatcher);
        confirm.setVisibility(View.GONE);
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        fileDialog = new Dialog(this);
        fileDialog.setContentView(R.layout.layout_file_dialog);
        // Touches outside the dialog do not dismiss it; the close button below does.
        fileDialog.setCanceledOnTouchOutside(false);
        fileDialog.getWindow().setBackgroundDrawable(null);
        titleView =  fileDialog.findViewById(R.id.title);
        sizeView = fileDialog.findViewById(R.id.size);
        dateView = fileDialog.findViewById(R.id.date);
        contentView = fileDialog.findViewById(R.id.content);
        fileDialog.findViewById(R.id.close).setOnClickListener(new DismissClickListener(this));
        // Permission is requested only when both fine and coarse are missing; holding either one
        // starts location at once. After requesting, initData returns without startLocation, so
        // location stays null and nothing loads at this point.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this,new FilePermissionCallback(this), Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
            return;
        }
        startLocation();
    }

    /**
     * 初始化并启动定位
     */
    public void startLocation() {
        // Any exception during setup is printed and swallowed, which can leave locationClient null
        // or not started; location then stays null and loadData sends nothing.
        try {
            AMapLocationClient.updatePrivacyShow(activity, true, true);
            AMapLocationClient.updatePrivacyAgree(activity, true);
            //初始化client
            locationClient = new AMapLocationClient(activity);
            //设置定位参数
            locationOption = new AMapLocationClientOption();
            // The listener is attached before the client is configured and started, so no result
            // is delivered before it is in place.
            locationClient.setLocationListener(locationListener);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置高精度定位
            //1000毫秒定位一次
            locationOption.setInterval(1000);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();//启动定位开关
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            e.printStackTrace();
        }
    }

    @Override
    public SpannableBuilder createPresenter() {
        return new FilePresenter(this);
    }

    /**
     * Builds the request body from the current coordinates, currentPath, searchFileName and
     * shareFolder, and subscribes with a FileListCallback around the presenter. Without a fix it
     * returns silently.
     */
    public void loadData() {
        if (location != null) {
            FilePresenter filePresenter = (FilePresenter) presenter;
            // Coordinates become text by concatenation with an empty string, so a longitude of 1.5
            // is sent as "1.5".
            filePresenter.subscribeObservable(((DataManager) filePresenter.details).shareFileList(pageNum,
                    BodyBuilder.init("longitude", location.getLongitude() + "").put("latitude", location.getLatitude() + "")
                            .put("path", currentPath).put("searchFileName", searchFileName).body("shareFold", shareFolder)),
                    new FileListCallback(filePresenter, (LoadingView) filePresenter.info));
        }
    }

    @Override
    public void onSuccessful(Object info, String tag) {
        // Page 1 replaces the list: the rows are cleared before the adapter is notified, while
        // later pages leave existing rows in place.
        if (pageNum == 1) {
            if (fileList != null && fileList.size() > 0) {
                fileList.clear();
            }
        }
        ModelList fileBean= (ModelList) info;
        if (fileBean != null && fileBean.getList() != null) fileList.addAll(fileBean.getList());
        // The empty-state panel depends only on the size of fileList after the page-1 clear.
        if (fileList != null && fileList.size() > 0) {
            remindRl.setVisibility(View.GONE);
        }else {
            tv_noData.setText("暂无数据");
            remindRl.setVisibility(View.VISIBLE);
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(String message, String tag) {
        // A failure puts the message into the empty-state panel but leaves fileList and the
        // visible rows unchanged.
        remindRl.setVisibility(View.VISIBLE);
        tv_noData.setText(message);
        if (pageNum > 1) pageNum = pageNum - 1;
    }

    /**
     * Reached through the debouncing listeners set up in FileActivity_ViewBinding. Cancel goes
     * through onBackPressed, so it steps back through folders before finishing.
     */
    @OnClick({R.id.cancel, R.id.search})
    public void onClickView(View v){
        switch (v.getId()){
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.search:
                // Each click toggles between the title bar and the search bar; stance is GONE
                // while searching and INVISIBLE, keeping its space, when the title returns.
                searchVisible = !searchVisible;
                if (searchVisible) {
                    stance.setVisibility(View.GONE);
                    CommonUtils.runEnterAnimation(activity,search_rl);
                    title_rl.setVisibility(View.GONE);
                    search_rl.setVisibility(View.VISIBLE);
                } else {
                    title_rl.setVisibility(View.VISIBLE);
                    search_rl.setVisibility(View.GONE);
                    stance.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Trace: with pathStack [root, A], currentPath A and atRoot false, the top A equals
        // currentPath and is popped. currentPath becomes root, page 1 loads, and root is popped,
        // leaving an empty stack. The next back press fails the size check and leaves the screen.
        if(pathStack.size() > 0 && !TextUtils.isEmpty((CharSequence) pathStack.get(pathStack.size() - 1))){
            if (currentPath.equals(pathStack.get(pathStack.size() - 1)) && !atRoot) {
                pathStack.remove(pathStack.size()-1);
            }
            if(pathStack.size() == 0) {
                super.onBackPressed();
                return;
            }
            // The new top becomes the folder to show and is removed after loading starts, so the
            // shown folder is no longer on the stack.
            currentPath = (String) pathStack.get(pathStack.size()-1);
            pageNum = 1;
            loadData();
            pathStack.remove(pathStack.size()-1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Non-null only if startLocation got as far as constructing the client.
        if (null != locationClient) {
            //停止定位并释放定位客户端
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
