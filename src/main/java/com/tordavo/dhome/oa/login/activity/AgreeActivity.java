/*
 * Shows either the user agreement or the privacy policy in a WebView, chosen by an int type extra
 * that start puts into the intent. initData reads the extra and sets the matching header text. It
 * hides the confirm image, makes the cancel image close the screen, configures the WebView and
 * loads one of two fixed pages. Load progress goes to a ProgressWebChromeClient built with the
 * bound progress bar.
 */
package com.tordavo.dhome.oa.login.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import app.mvp.SpannableBuilder;
import web.ProgressWebChromeClient;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;

public class AgreeActivity extends BaseActivity<SpannableBuilder> {

    @BindView(R.id.agreewebview)
    WebView webView;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.agreeprogress)
    ProgressBar agreeprogress;

    //隐私政策、用户协议
    public int type;


    public static void start (BaseActivity activity, int type){
        Intent intent = new Intent(activity,AgreeActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_agree;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // A missing extra defaults to 0, the user agreement. Any other value, such as 1 or -1,
        // selects the privacy policy, both in this branch and in the page load below.
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            header.setText("用户协议");
        }else {
            header.setText("隐私政策");
        }
        confirm.setVisibility(View.INVISIBLE);
        cancel.setOnClickListener(v ->finish());

        MyApplication.getInstance().getUserPrefs();
        // With a WebViewClient set, link navigation stays inside this WebView instead of going to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Built-in zoom is turned on here, while setDisplayZoomControls(false) below hides the
        // zoom buttons, leaving pinch zoom only.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // This charset applies only to pages that do not declare their own encoding.
        webView.getSettings().setDefaultTextEncodingName("GBK");
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new ProgressWebChromeClient(agreeprogress));
        if(type == 0){
            webView.loadUrl("https://www.oa-company.example/OA-pageH5/#/userNotice");
        }else {
            webView.loadUrl("https://www.oa-company.example/OA-pageH5/#/privacyPage");
        }
    }

}
