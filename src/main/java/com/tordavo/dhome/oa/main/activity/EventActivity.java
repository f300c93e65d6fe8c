/*
 * Hosts an H5 page in a WebView. When started with a data URI it opens the shared-detail page for
 * that URI's id; otherwise it opens the add-record page, with the session token and orgId in the
 * URL either way. The page calls back through JsBridge, which can close the screen or start the
 * camera permission flow, and the confirm view calls the page's addPage(). Picked images return in
 * onActivityResult and are uploaded through DetailPresenter, and onSuccessful hands the first
 * returned FileModel to the page's setFile(). An EventBus "refresh" message reloads the page; the
 * registration made in initData is undone in onDestroy.
 */
package com.tordavo.dhome.oa.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cache.CacheUtils;

import callback.CameraPermissionCallbacks;
import callback.CameraPermissionClickListener;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.LoadingDialog;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.base.ActivityStack;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.luck.picture.lib.PictureSelector;

import app.presenter.DetailPresenter;
import app.presenter.TypedLoadCallback;

import app.support.CommonUtils;
import app.support.DialogUtils;
import app.support.PermissionUtils;
import app.support.PrefsStore;
import app.support.UriPathUtils;

import app.main.list.TextHelper;

import web.ProgressWebChromeClient;

public class EventActivity extends BaseActivity implements PublicView {


    @BindView(R.id.eventview)
    WebView webView;

    @BindView(R.id.header)
    TextView header;

    @BindView(R.id.eventprogress)
    ProgressBar webprogress;

    @BindView(R.id.confirm)
    ImageView confirm;

    /**
     * User preferences from MyApplication, which supply the token and orgId placed in the page
     * URL.
     */
    public PrefsStore session;
    /**
     * Created once in initData; shown when an upload starts and dismissed on either presenter
     * result.
     */
    public LoadingDialog loadingDialog2;

    /**
     * Non-null only when the activity was launched with a data URI. It picks the page and title,
     * and decides whether closing must start MainActivity first.
     */
    public Uri eventUri;

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        confirm.setVisibility(View.INVISIBLE);
        eventUri = getIntent().getData();
        if (eventUri != null) {
            header.setText("详情");
        }else {
            header.setText("发圈");
        }
        session = MyApplication.getInstance().getUserPrefs();
        // Setting a WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDefaultTextEncodingName("GBK");
        webView.getSettings().setDisplayZoomControls(false);
        final WebChromeClient webChromeClient = new ProgressWebChromeClient(webprogress);
        webView.setWebChromeClient(webChromeClient);
        String url;
        if (eventUri != null) {
            // A URI without an id parameter gives null, which is appended to the URL as the text
            // "null".
            String commonId = eventUri.getQueryParameter("id");
            url = "https://h5.example/OA-pageH5/#/shareDetail?token="+session.getToken()+"&orgId="+session.getOrgId()+"&commonId="+commonId;
        }else {
            url = "https://h5.example/OA-pageH5/#/addKeepRecord?token="+session.getToken()+"&orgId="+session.getOrgId();
        }
        webView.loadUrl(url);
        // Exposes JsBridge to the page's scripts under the name android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        if(loadingDialog2 == null) {
            loadingDialog2 = new LoadingDialog(activity);
            loadingDialog2.setMessage("上传中...");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    public void initViews() {

    }

    @Override
    public SpannableBuilder createPresenter() {
        return new DetailPresenter(this);
    }

    @Override
    public void onSuccessful(Object data, String tag) {
        // Only image-upload results are handled; the tag matches the Type.image given to
        // TypedLoadCallback in onActivityResult.
        if(tag.equals(Type.image.toString())){
            if (loadingDialog2 != null && loadingDialog2.isShowing()){
                loadingDialog2.dismiss();
            }
            List<FileModel> files = (List<FileModel>) data;
            // Only the first uploaded file goes back to the page, as one JSON object passed to
            // setFile; a null or empty list leaves the page unchanged.
            if (files != null && files.size() > 0) {
                FileModel fileModel = files.get(0);
                //创建一个Gson对象
                Gson gson = new Gson();
                //调用gson中的tojson方法来转换成json格式字符串
                String info = gson.toJson(fileModel);
                webView.evaluateJavascript(TextHelper.concatThree("javascript:setFile(",info,")"), new ScriptResultCallback());
            }
        }
    }

    @Override
    public void onFailed(String message, String tag) {
        // Any failure dismisses the upload dialog, and no message is shown.
        if (loadingDialog2 != null && loadingDialog2.isShowing()){
            loadingDialog2.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(String msg) {
        if (!TextUtils.isEmpty(msg)){
            // Only the exact string "refresh" reloads. ThreadMode.MAIN delivers the call on the UI
            // thread, which WebView calls require.
            if (msg.equals("refresh")){
                webView.reload();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData, so EventBus stops holding a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片的请求码
        if (resultCode == RESULT_OK && requestCode == 188) {
            final List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size()>0) {
                ArrayList<String> lists = new ArrayList<>();
                for (int i = 0;i < selectList.size();i++){
                    LocalMedia localMedia = selectList.get(i);
                    // Each item's b field is parsed as a Uri and turned into a file path by
                    // UriPathUtils before the request body is built.
                    Uri local = Uri.parse(localMedia.getPath());
                    String realPath = UriPathUtils.getPath(activity,local);
                    lists.add(realPath);
                }
                DetailPresenter presenter = (DetailPresenter) this.presenter;
                MultipartBody requestBody = CommonUtils.buildImageUploadRequest(lists);
                // The request uses the upload base URL, and the Type.image tag lets onSuccessful
                // recognise its result.
                presenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://upload.example/").getApiService().pushFile(requestBody),
                        new TypedLoadCallback(presenter, (LoadingView) presenter.info, Type.image));
                if (loadingDialog2 != null){
                    loadingDialog2.show();
                }
            }
        }
    }

    @OnClick({R.id.confirm,R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // When the screen was opened from a URI and ActivityStack has no MainActivity,
                // MainActivity is started before finishing, so closing does not leave the app
                // without its main screen.
                if (eventUri != null && !ActivityStack.hasMainActivity()) {
                    MainActivity.start(activity);
                }
                finish();
                break;
            case R.id.confirm:
                // Runs the page's addPage() and ignores any result.
                webView.evaluateJavascript("javascript:addPage()", null);
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the cancel button, so back and cancel close the screen the same
        // way.
        if (eventUri != null && !ActivityStack.hasMainActivity()) {
            MainActivity.start(activity);
        }
        super.onBackPressed();
    }

    /**
     * Page JavaScript calls these methods on a WebView background thread rather than the UI
     * thread, which is why finishing is posted with runOnUiThread.
     */
    public final class JsBridge {

        @JavascriptInterface
        public void getInfo(int type) {
            //H5调用Android的回调函数getInfo(type);
            ArrayList<Activity> list = ActivityStack.activities;
            // The call is ignored unless this activity is the last entry in
            // ActivityStack.activities, so a page in a covered EventActivity cannot act.
            String name = list.get(list.size()-1).getClass().getSimpleName();
            if (!name.equals(EventActivity.class.getSimpleName()))return;
            // Type 0x67 closes the screen, 0x65 starts the camera and album permission flow, and
            // any other value does nothing.
            if (type == 0x67) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }else if (type == 0x65) {
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();
                // Until the "qz" key exists in CacheUtils.SettingsStore, the request goes through
                // a confirm dialog with CameraPermissionClickListener; after that, permissions are
                // requested directly.
                if (!CacheUtils.contains("qz")) {
                    DialogUtils.showConfirmDialog("相机相册权限申请", "该权限将用于上传圈子图片，点击前往授权", new CameraPermissionClickListener(EventActivity.this,cameraPermissions));
                } else {
                    PermissionUtils.requestPermissions(EventActivity.this,new CameraPermissionCallbacks(EventActivity.this,cameraPermissions),cameraPermissions);
                }
            }
        }

    }

}
