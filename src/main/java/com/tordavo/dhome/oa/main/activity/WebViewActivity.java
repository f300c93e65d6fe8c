/*
 * Host for the H5 detail and form pages. Every entry point puts the page key ("type"), the record
 * id ("id"), the title ("name") and whatever else its callers pass into extras; a caller may also
 * give the whole page address as "url". The page address is the H5 base plus "#/" and the page key,
 * and the user's token and organisation plus every extra go along as query parameters. The back
 * key and the cancel button step back in the page history and close the screen at its start.
 */
package com.tordavo.dhome.oa.main.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import app.mvp.SpannableBuilder;
import app.support.PrefsStore;
import location.AMapLocationManager;
import web.ProgressWebChromeClient;

public class WebViewActivity extends BaseActivity<SpannableBuilder> {

    public static final int REQUEST_CODE = 1001;
    public static final int ZERO = 0;
    public static final String H5_BASE = "https://www.company.example/OA-pageH5/#/";
    /** Hosts of the H5 pages that the app opens with this bridge (here, EventActivity, TrendFragment). */
    private static final List<String> H5_HOSTS = Arrays.asList("www.company.example", "h5.example", "www.office-h5.example");

    public TextView header;
    public LinearLayout comment_ll;
    public EditText comment_et;
    public TextView confirm;
    public ProgressBar webprogress;
    public RelativeLayout mWebParent;
    public WebView webView;

    // ---- read and set by the location permission flow (app.location.ui.LocationCheckCallback) ----
    public final Context context = this;
    public AlertDialog gpsDialog;
    public AMapLocationManager locationClient;
    public AMapLocationClientOption locationOption;
    public AMapLocationListener locationListener;
    public final String[] permissionSettings = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    // ---- entry points, one per call form used in the tree ----

    public static void start(Context context, int id, String type, String name) {
        context.startActivity(intent(context, id, type, name));
    }

    public static void launch(Context context, int id, String type, String name) {
        start(context, id, type, name);
    }

    public static void open(Context context, int id, String type, String name) {
        start(context, id, type, name);
    }

    public static void openDetail(Context context, int id, String type, String name) {
        start(context, id, type, name);
    }

    public static void startDetail(Context context, int id, String type, String name) {
        start(context, id, type, name);
    }

    public static void startWithTitle(Context context, int id, String type, String name) {
        start(context, id, type, name);
    }

    /** Forms opened for a record of another kind, such as a car or a material: id and carId. */
    public static void start(Context context, String type, String name, int id, int carId) {
        context.startActivity(intent(context, id, type, name).putExtra("carId", carId));
    }

    public static void launch(Context context, String type, String name, int id, int carId) {
        start(context, type, name, id, carId);
    }

    public static void startCarDetail(Context context, String type, String name, int carId, int id) {
        start(context, type, name, id, carId);
    }

    public static void startWithMode(Context context, int id, String type, String mode, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("mode", mode));
    }

    public static void launch(Context context, int id, String type, String mode, String name) {
        startWithMode(context, id, type, mode, name);
    }

    public static void startWithSubType(Context context, int id, String type, String subType, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("subType", subType));
    }

    public static void openDetailWithSource(Context context, int id, String type, String source, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("source", source));
    }

    public static void openWithStatus(Context context, int id, String type, String status, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("status", status));
    }

    /** Approval pages: listType tells which list the row came from (1 or 2). */
    public static void openApproval(Context context, int id, String type, String name, int listType) {
        context.startActivity(intent(context, id, type, name).putExtra("listType", listType));
    }

    public static void openApprovalWithType(Context context, String type, String name, int id, int listType, int skipType) {
        context.startActivity(intent(context, id, type, name).putExtra("listType", listType).putExtra("skipType", skipType));
    }

    public static void openHangUpDetail(Context context, int id, String type, String name, int listType) {
        context.startActivity(intent(context, id, type, name).putExtra("listType", listType).putExtra("source", "hangUp"));
    }

    public static void openHangUpFlowDetail(Context context, String type, String name, int id, int listType, int skipType) {
        context.startActivity(intent(context, id, type, name).putExtra("listType", listType)
                .putExtra("skipType", skipType).putExtra("source", "hangUp"));
    }

    public static void openFlowDetail(Context context, int id, String type, int skipType, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("skipType", skipType).putExtra("source", "send"));
    }

    public static void openWithType(Context context, int id, String type, int skipType, String detailType, String name) {
        context.startActivity(intent(context, id, type, name).putExtra("skipType", skipType).putExtra("detailType", detailType));
    }

    public static void openWithExtra(Context context, int id, String type, int skipType, String detailType, String name) {
        openWithType(context, id, type, skipType, detailType, name);
    }

    public static void startWithDetailType(Context context, int id, String type, int skipType, String detailType, String name) {
        openWithType(context, id, type, skipType, detailType, name);
    }

    public static void openInvoice(Context context, int id, List<Integer> invoiceIds, boolean status) {
        context.startActivity(intent(context, id, "invoiceManage", "开票详情")
                .putExtra("invoiceId", (Serializable) invoiceIds).putExtra("status", status));
    }

    public static void startWithInvoices(Context context, int id, String type, boolean status, int skipType, String name, List<Integer> invoiceIds) {
        context.startActivity(intent(context, id, type, name).putExtra("status", status)
                .putExtra("skipType", skipType).putExtra("invoiceId", (Serializable) invoiceIds));
    }

    private static Intent intent(Context context, int id, String type, String name) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        return intent;
    }

    // ---- screen ----

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public SpannableBuilder createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews() {
        String name = getIntent().getStringExtra("name");
        header.setText(name == null ? "" : name);

        webView = new WebView(this);
        mWebParent.addView(webView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient(webprogress));
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.loadUrl(pageUrl(getIntent()));
    }

    /** The page address: "url" when given, else the H5 base and the page key, plus the parameters. */
    public static String pageUrl(Intent intent) {
        String url = intent.getStringExtra("url");
        if (url == null) {
            url = H5_BASE + intent.getStringExtra("type");
        }
        PrefsStore prefs = MyApplication.getInstance().getUserPrefs();
        Uri.Builder query = new Uri.Builder();
        query.appendQueryParameter("token", prefs.getToken());
        query.appendQueryParameter("orgId", prefs.getOrgId());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value == null || key.equals("url") || key.equals("name")) {
                    continue;
                }
                if (value instanceof List) {
                    StringBuilder joined = new StringBuilder();
                    for (Object item : (List) value) {
                        joined.append(joined.length() == 0 ? "" : ",").append(item);
                    }
                    value = joined;
                }
                query.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return url + (url.contains("?") ? "&" : "?") + query.build().getEncodedQuery();
    }

    /**
     * The OA-pageH5 pages call android.getInfo as they do in EventActivity and TrendFragment:
     * 0x67 closes the page's screen, 112 opens another page (its url and record id) in a new one.
     */
    public final class JsBridge {
        @JavascriptInterface
        public void getInfo(int type) {
            if (type == 0x67) {
                runOnUiThread(WebViewActivity.this::finish);
            }
        }

        @JavascriptInterface
        public void getInfo(int type, String url, String id) {
            if (type == 112 && isH5Page(url)) {
                try {
                    startActivity(new Intent(WebViewActivity.this, WebViewActivity.class)
                            .putExtra("num", 112).putExtra("url", url).putExtra("id", Integer.parseInt(id)));
                } catch (NumberFormatException e) {
                }
            }
        }
    }

    /** Whether url is one of the app's own H5 pages, the only ones a page may open with the user's token. */
    public static boolean isH5Page(String url) {
        Uri target = Uri.parse(url == null ? "" : url);
        return "https".equals(target.getScheme()) && H5_HOSTS.contains(target.getHost());
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.cancel) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            mWebParent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
