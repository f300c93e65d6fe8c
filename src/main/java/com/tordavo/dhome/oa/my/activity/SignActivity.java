/*
 * Lets the user draw a signature, preview it and upload it; the type extra decides whether the
 * screen is part of the login flow. initData prepares a loading dialog and a preview dialog, whose
 * clean and confirm areas get SignDialogListener and SignImageUploadListener. Tapping confirm
 * saves the drawing to imagePath and opens the preview. Results come back through onSuccessful,
 * keyed by tag. An image-upload result triggers one pushSign request per returned file, and a
 * pushSign result either opens MainActivity (login flow) or closes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.LinePathView;
import com.tordavo.dhome.oa.view.LoadingDialog;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;

import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;

import app.my.ui.SignDialogListener;
import app.my.ui.SignImageUploadListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.oa.presenter.PushSignCallback;
import app.oa.presenter.SignPresenter;

import toast.ToastUtil;

import app.support.StorageUtils;

import app.base.ActivityStack;

public class SignActivity extends BaseActivity implements PublicView, LinePathView.onListener {


    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.lineView)
    LinePathView lineView;
    @BindView(R.id.remind)
    TextView remind;
    @BindView(R.id.sign_iv)
    ImageView sign_iv;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;

    /**
     * Preview dialog, built once in initData; its image, clean and confirm views are public fields
     * next to it, set up in the same place.
     */
    public AlertDialog dialog;
    public ImageView dialogImage;
    public RelativeLayout cleanDialog, confirmDialog;
    /**
     * Read from the intent extra "type" with default 0, which equals LOGIN_TYPE, so an intent
     * without the extra is treated as the login flow.
     */
    public int type;
    public LoadingDialog loadingDialog4;
    public final static int LOGIN_TYPE = 0;

    /**
     * Fixed once, when the instance is created, from the image directory and the current time in
     * milliseconds (e.g. a creation time of 123 gives imageDir/123.png). Every confirm in one
     * instance therefore writes to the same file.
     */
    public final String imagePath = StorageUtils.imageDir + File.separator + System.currentTimeMillis() + ".png";

    @Override
    public final void onClickable(boolean clickable) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Created only when absent, so a repeated initData keeps the existing dialog; onSuccessful
        // may later set it to null.
        if (loadingDialog4 == null) {
            loadingDialog4 = new LoadingDialog(activity);
            loadingDialog4.setMessage("上传中...");
        }
        header.setText("我的签名");
        confirm.setVisibility(View.INVISIBLE);
        type = getIntent().getIntExtra("type", 0);
        lineView.setListener(this);
        // Inflated without a parent because the AlertDialog supplies the window; touches outside
        // the dialog do not close it, so the user must leave through its own buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null, false);
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialogImage = (ImageView) view.findViewById(R.id.dialog_iv);
        cleanDialog = (RelativeLayout) view.findViewById(R.id.clean_dialog);
        confirmDialog = (RelativeLayout) view.findViewById(R.id.confirm_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        cleanDialog.setOnClickListener(new SignDialogListener(this));
        confirmDialog.setOnClickListener(new SignImageUploadListener(this));

    }

    @OnClick({R.id.cancel, R.id.clean_btn, R.id.confirm_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // In the login flow, cancelling clears the whole activity stack and reopens login
                // instead of just closing this screen.
                if (type == LOGIN_TYPE){
                    ActivityStack.finishAll();
                    LoginActivity.start(activity);
                } else {
                    finish();
                }
                break;
            case R.id.clean_btn:
                // Clearing the drawing shows the hint again; onListener hides it when the
                // LinePathView calls back.
                lineView.clear();
                remind.setVisibility(View.VISIBLE);
                break;
            case R.id.confirm_btn:
                // The bitmap is taken before the save and before lineView.clear() below resets the
                // drawing; the arguments true and 20 are passed to saveToBitmap as given.
                Bitmap bitmap = lineView.saveToBitmap(true, 20);
                try {
                    // The directories are created first so the save has a folder to write into. An
                    // IOException from either call is only printed, and the preview still opens
                    // with the in-memory bitmap.
                    StorageUtils.createDirs();
                    lineView.save(imagePath);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialogImage.setImageBitmap(bitmap);
                lineView.clear();
                remind.setVisibility(View.VISIBLE);
                if (dialog != null) {
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onListener() {
        // Hides the hint text once the drawing view reports activity through its listener.
        remind.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed(String message, String tag) {
        if (loadingDialog4 != null && loadingDialog4.isShowing()){
            loadingDialog4.dismiss();
        }
        ToastUtil.show(message);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onSuccessful(Object object, String tag) {
        // The tag routes the result: "pushSign" is the signature submission, and
        // Type.image.toString() is the image upload.
        if (tag.equals("pushSign")){
            if (loadingDialog4 != null && loadingDialog4.isShowing()){
                loadingDialog4.dismiss();
                loadingDialog4 = null;
            }
            ToastUtil.show("签名上传成功");
            if (type == LOGIN_TYPE){
                // return to portrait before opening the main screen
                try {
                    int isPort = this.getResources().getConfiguration().orientation;
                    // 2 is the value of Configuration.ORIENTATION_LANDSCAPE, so a landscape screen
                    // is forced to portrait before MainActivity starts. Any exception here is
                    // swallowed, so navigation still happens.
                    if (isPort == 2){
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                } catch (Exception e){
                    e.toString();
                }
                MainActivity.start(activity);
            } else {
                finish();
            }
        } else if (tag.equals(Type.image.toString())){
            // Unchecked cast; the image-upload result is taken as a List<FileModel>, and a null or
            // empty list sends nothing.
            List<FileModel> data = (List<FileModel>) object;
            if (data != null && data.size() > 0){
                // each uploaded image is submitted as the account's signature
                for (int i = 0; i < data.size(); i++){
                    HashMap<String, Object> map = new HashMap<>();
                    // accountId comes from user preferences and defaults to 0 when absent. For
                    // example, two returned files give two pushSign requests with the same
                    // accountId and different signatureImg URLs.
                    map.put("accountId", MyApplication.getInstance().getUserPrefs().prefs.getInt("accountId", 0));
                    map.put("signatureImg", data.get(i).getUrl());
                    // presenter is cast to SignPresenter, the type createPresenter returns. The
                    // request is registered with it and answered through PushSignCallback with the
                    // presenter's view.
                    SignPresenter signPresenter = (SignPresenter) presenter;
                    signPresenter.subscribeObservable(((DataManager) signPresenter.details).pushSign(map),
                            new PushSignCallback(signPresenter, (LoadingView) signPresenter.info));
                }
            }
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // Supplies the presenter that onSuccessful casts back to SignPresenter.
        return new SignPresenter(this);
    }
}
