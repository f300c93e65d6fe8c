/*
 * Shows one avatar image in a dialog that spans the screen width and half its height, and closes
 * when the image or the area outside it is tapped. The constructor only stores the activity,
 * context, url and sex. onCreate inflates the layout, and initViews then picks the image source,
 * so url and sex must be set before the dialog is first shown. show() resizes the window only
 * after super.show(), which on the first show has already run onCreate.
 */
package com.tordavo.dhome.oa.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.OrgModel;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseListAdapter;
import app.support.CommonUtils;
import app.support.PrefsStore;
import image.AuthenticatedUrl;

/**
 * @Description:加载头像，支持加载网络图片
 */

public class BigImageDialog extends Dialog {
    private Context mContext;

    private android.widget.TextView peopleNameTv, peopleTelTv, peopleUnitTv, peopleTypeTv, peopleLevelTv;
    private CircleImageView peopleIcon;

    private Button confirm;
    private PrefsStore configure;

    private int type;
    private List<OrgModel> list = new ArrayList<>();
    private BaseListAdapter<OrgModel> adapter;
    private OrgModel orgModel;
    private String title;
    private int view;
    private float nowScale;
    private float beforeScale = 1.0f;
    private Activity activity;
    private ImageView dialog_iv;
    private String url;
    private String sex;
    private Object content;

    private ListView listView;
    private android.widget.TextView dialog_org;


    /**
     * The activity is kept apart from the context because show() reads the screen size from the
     * activity's window manager.
     */
    public BigImageDialog(Activity activity, Context context, String url, String sex) {
        super(context);
        this.activity = activity;
        mContext = context;
        this.url = url;
        this.sex = sex;
    }

    public BigImageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    private void initViews() {
        // A ColorDrawable built with no colour is fully transparent, so it replaces the default
        // dialog background behind the image.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog_iv = (ImageView) findViewById(R.id.dialog_iv);
        // A null or empty url uses the gender-based avatar resource from CommonUtils, and sex is
        // only consulted on this branch.
        if (!TextUtils.isEmpty(url)) {
            // A non-empty url is wrapped in an AuthenticatedUrl together with Glide's default
            // headers, and loaded into dialog_iv.
            Glide.with(mContext).load(new AuthenticatedUrl(url, Headers.DEFAULT)).into(dialog_iv);
        } else {
            dialog_iv.setImageResource(CommonUtils.avatarResourceForGender(sex));
        }
        dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();//点击大图任意处 关闭页面
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;//设置对话框显示在屏幕的中央

        // The size comes from the activity's default display, not from the dialog's own window.
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth(); //获取屏幕宽度
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = screenWidth;  //给对话框宽度赋值
        // The cast truncates the height. For example, a 1080×1920 display gives a 1080 wide and
        // 960 high window.
        lp.height = (int) (screenHeight * 0.5);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setAttributes(lp);
    }


}
