/*
 * Shows one web page in an in-app WebView and, when the user leaves, reopens WebViewActivity at a
 * screen chosen by the type extra. start packs the record id, type, skip type, detail type, name
 * and URL into an Intent. initData reads them back, sets the header from type, configures the
 * WebView and loads the URL. onBackPressed and the cancel click use the same routing on type, so a
 * change to one chain must be made to the other too.
 */
package com.tordavo.dhome.oa.main.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;

import compat.WebSettingsHelper;

import app.mvp.SpannableBuilder;

import java.util.List;

import web.ProgressWebChromeClient;

public class WebViewDetailActivity extends BaseActivity<SpannableBuilder> {
    public static final int DEFAULT_ID = 0;
    /**
     * Filled from the invoiceId extra, which start never puts, so it stays null when the screen is
     * opened through start.
     */
    public List<Integer> invoiceIds;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.header)
    TextView header;
    public int recordId;
    public boolean status;
    public int skipType;
    public String type;
    public String url;
    @BindView(R.id.webview_detail)
    WebView webView;
    @BindView(R.id.webprogress_detail)
    ProgressBar webprogress;
    public String name;
    public String detailType;

    /**
     * num is always 112 here, and the other extras mirror the parameters unchecked. type must be
     * non-null, because every later branch calls equals on it.
     */
    public static void start(BaseActivity activity, int recordId, String type, int skipType, String detailType, String name, String url) {
        Intent intent = new Intent(activity, WebViewDetailActivity.class);
        intent.putExtra("id", recordId);
        intent.putExtra("type", type);
        intent.putExtra("skipType", skipType);
        intent.putExtra("detailType", detailType);
        intent.putExtra("name", name);
        intent.putExtra("num", 112);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Routing after the default back handling: financialManage reopens through
        // startWithDetailType with detailType, and budgetInfo through startWithTitle.
        // reimbursement reopens nothing. procurementManage reopens with the ingoing sub-type, and
        // any other type reopens with status, name and invoiceIds.
        if (this.type.equals("financialManage")) {
            WebViewActivity.startWithDetailType(this.activity, this.recordId, "financialManage", this.skipType, this.detailType, "支出详情");
        } else if (this.type.equals("budgetInfo")) {
            WebViewActivity.startWithTitle(this.activity, this.recordId, this.type, "收支统计");
        } else if (!this.type.equals("reimbursement")) {
            if (this.type.equals("procurementManage")) {
                WebViewActivity.startWithSubType(this.activity, this.recordId, "procurementManage", "ingoing", "采购详情");
            } else {
                WebViewActivity.startWithInvoices(this.activity, this.recordId, this.type, this.status, this.skipType, this.name, this.invoiceIds);
            }
        }
    }

    @OnClick({R.id.cancel})
    public void onClickView(View view) {
        // Only the cancel id is handled. It runs the same routing as onBackPressed and then calls
        // finish, so a reimbursement record simply closes.
        if (view.getId() == R.id.cancel) {
            if (this.type.equals("financialManage")) {
                WebViewActivity.startWithDetailType(this.activity, this.recordId, "financialManage", this.skipType, this.detailType, "支出详情");
            } else if (this.type.equals("budgetInfo")) {
                WebViewActivity.startWithTitle(this.activity, this.recordId, this.type, "收支统计");
            } else if (!this.type.equals("reimbursement")) {
                if (this.type.equals("procurementManage")) {
                    WebViewActivity.startWithSubType(this.activity, this.recordId, "procurementManage", "ingoing", "采购详情");
                } else {
                    WebViewActivity.startWithInvoices(this.activity, this.recordId, this.type, this.status, this.skipType, this.name, this.invoiceIds);
                }
            }
            finish();
        }
    }

    @Override
    public final void initData() {
        // Missing extras fall back to 0, false or null; a null type throws at the equals checks
        // below.
        this.recordId = getIntent().getIntExtra("id", 0);
        getIntent().getIntExtra("num", 0);
        this.skipType = getIntent().getIntExtra("skipType", 0);
        this.url = getIntent().getStringExtra("url");
        this.type = getIntent().getStringExtra("type");
        this.name = getIntent().getStringExtra("name");
        getIntent().getStringExtra("status");
        this.detailType = getIntent().getStringExtra("detailType");
        getIntent().getIntExtra("verifyType", 0);
        // start never puts a status extra, so this is false when the screen is opened through
        // start.
        this.status = getIntent().getBooleanExtra("status", false);
        this.invoiceIds = (List) getIntent().getSerializableExtra("invoiceId");
        // budgetInfo and reimbursement share one header, procurementManage has its own, and every
        // other type gets the default list title.
        if (this.type.equals("budgetInfo") || this.type.equals("reimbursement")) {
            this.header.setText("收支明细");
        } else if (this.type.equals("procurementManage")) {
            this.header.setText("入库详情");
        } else {
            this.header.setText("办理列表");
        }
        this.webView.setLayerType(2, null);
        // WebSettingsHelper.configure runs only on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettingsHelper.configure(this.webView.getSettings());
        }
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The suffix is appended with no separator, so the agent string ends directly in DHOA.
        this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + "DHOA");
        this.webView.getSettings().setCacheMode(-1);
        this.webView.getSettings().setDefaultTextEncodingName("GBK");
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebChromeClient(new ProgressWebChromeClient(this.webprogress));
        MyApplication.getInstance().getUserPrefs();
        // Loading comes last, so the first request already uses the clients and settings set
        // above.
        this.webView.loadUrl(this.url);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_view_detail;
    }
}
