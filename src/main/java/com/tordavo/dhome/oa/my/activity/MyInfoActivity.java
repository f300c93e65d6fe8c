/*
 * Shows the current user's name, phone, email, birthday and avatar, and lets the user change the
 * avatar, open the profile screen or go to password change. initData asks UserPresenter for the
 * user's info. Every response comes back to onSuccessful tagged by a type string, and every
 * failure goes to onFailed. Changing the avatar runs as a chain: a click asks for camera
 * permissions, onActivityResult previews and uploads the picked image, the Type.image result sends
 * updateIcon for each returned URL, and the updateIcon result ends the chain. loadingDialog3 spans
 * that chain: it is shown on upload and dismissed on the last step or on any failure.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import cache.CacheUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.login.activity.IdentifyActivity;
import com.tordavo.dhome.oa.my.model.MyInfoModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.CircleImageView;
import com.tordavo.dhome.oa.view.LoadingDialog;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.AvatarPickClickListener;
import app.my.ui.AvatarPermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.oa.presenter.MyInfoCallback;
import app.oa.presenter.TypedUserCallback;
import app.oa.presenter.UpdateIconCallback;
import app.oa.presenter.UserPresenter;

import okhttp3.MultipartBody;

import app.support.PermissionUtils;
import app.support.CommonUtils;
import app.support.UriPathUtils;
import app.support.DialogUtils;

import adapter.BaseListAdapter;
import image.AuthenticatedUrl;
import toast.ToastUtil;

public class MyInfoActivity extends BaseActivity implements PublicView {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @BindView(R.id.header)
    TextView title;

    @BindView(R.id.confirm)
    ImageView confirm;

    @BindView(R.id.qrCode)
    ImageView qrCode;

    @BindView(R.id.icon)
    CircleImageView icon;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.birth)
    TextView birth;

    /**
     * Upload progress dialog: created once in initData, shown when the upload starts, and
     * dismissed by the updateIcon result or by any failure.
     */
    public LoadingDialog loadingDialog3;

    /**
     * Local paths of picked images; onActivityResult refills it with each pick and builds the
     * upload request from it.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public final void initViews() {

    }

    /**
     * Single handler for the four ids in the annotation; an id added there must also get a case
     * here, or the default branch ignores it.
     */
    @OnClick({R.id.cancel, R.id.my_info_icon_rl, R.id.update_pwd_rl, R.id.my_profile_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                //返回
                finish();
                break;
            case R.id.my_info_icon_rl:
                //头像
                String[] cameraPermissions = PermissionUtils.getCameraPermissions();

                // Explain the permission first unless "tx" has been recorded
                if (!CacheUtils.contains("tx")) {
                    DialogUtils.showConfirmDialog("相机相册权限申请", "该权限将用于头像更换，点击前往授权", new AvatarPickClickListener(this, cameraPermissions));
                } else {
                    // When "tx" is already recorded, the permission request goes out directly, and
                    // AvatarPermissionCallback receives the result along with the same permission
                    // list.
                    PermissionUtils.requestPermissions(this, new AvatarPermissionCallback(this, cameraPermissions), cameraPermissions);
                }
                break;
            case R.id.my_profile_rl:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case R.id.update_pwd_rl:
                //修改密码
                activity.startActivity(new Intent(activity, IdentifyActivity.class).putExtra("type", 1));
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // initData, onActivityResult and onSuccessful all cast presenter to UserPresenter, so this
        // must keep returning one.
        return new UserPresenter(this);
    }

    @Override
    public final void initData() {
        title.setText("我的信息");
        confirm.setVisibility(View.INVISIBLE);

        //获取我的信息
        UserPresenter userPresenter = (UserPresenter) presenter;
        // The request is tied to the presenter through subscribeObservable; the views are filled in
        // onSuccessful's "getMyInfo" branch, not here.
        userPresenter.subscribeObservable(((DataManager) userPresenter.details).getMyInfo(),
                new MyInfoCallback(userPresenter, (LoadingView) userPresenter.info));

        // Guarded so that repeated calls to initData reuse the one dialog instead of replacing it.
        if (loadingDialog3 == null) {
            loadingDialog3 = new LoadingDialog(activity);
            loadingDialog3.setMessage("上传中...");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: images picked for the avatar
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // An empty selection starts no upload and shows no dialog.
            if (localMedia.size() > 0) {
                imagePaths.clear();
                for (int i = 0; i < localMedia.size(); i++) {
                    // Each picked item's URI string is turned into a file path, appended to
                    // imagePaths and loaded into the same icon view as a preview.
                    String path = UriPathUtils.getPath(activity, Uri.parse(localMedia.get(i).getPath()));
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    imagePaths.add(path);
                    RequestManager requestManager = Glide.with(activity);
                    File file = new File(path);
                    RequestBuilder requestBuilder = requestManager.asDrawable();
                    requestBuilder.load(file);
                    requestBuilder.into(icon);
                }
                //上传图片
                UserPresenter userPresenter = (UserPresenter) presenter;
                // One request carries every path in imagePaths, and its result is routed by
                // Type.image; the dialog is shown only after the request is subscribed.
                MultipartBody body = CommonUtils.buildImageUploadRequest(imagePaths);
                userPresenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService().pushFile(body),
                        new TypedUserCallback(userPresenter, (LoadingView) userPresenter.info, Type.image));
                if (loadingDialog3 != null) {
                    loadingDialog3.show();
                }
            }
        }
    }

    @Override
    public final void onSuccessful(Object model, String type) {
        // Dispatches on the type string; type must not be null, since equals is called on it.
        if (type.equals("getMyInfo")) {
            MyInfoModel myInfoModel = (MyInfoModel) model;
            if (myInfoModel != null) {
                // A non-empty avatar URL is loaded through the authenticated wrapper; an empty or
                // null one falls back to an image resource chosen from the gender.
                if (!TextUtils.isEmpty(myInfoModel.getAvatar())) {
                    //显示我的头像
                    Glide.with(activity)
                            .load(new AuthenticatedUrl(myInfoModel.getAvatar(), BaseListAdapter.defaultOptions))
                            .into(icon);
                } else {
                    int resId = CommonUtils.avatarResourceForGender(myInfoModel.getGender());
                    icon.setImageResource(resId);
                }
                name.setText(myInfoModel.getRealName());
                phone.setText(myInfoModel.getPhone());
                email.setText(myInfoModel.getEmail());
                birth.setText(myInfoModel.getBirthday());
            }
        } else if (type.equals(Type.image.toString())) {
            // Each returned file sends its own updateIcon request with that file's URL; a null or
            // empty list sends none, and the dialog then stays up until something else dismisses
            // it.
            List<FileModel> list = (List<FileModel>) model;
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    UserPresenter userPresenter = (UserPresenter) presenter;
                    String pic = list.get(i).getUrl();
                    userPresenter.subscribeObservable(((DataManager) userPresenter.details).updateIcon(pic),
                            new UpdateIconCallback(userPresenter, (LoadingView) userPresenter.info));
                }
            }
        } else if (type.equals("updateIcon")) {
            // The dialog is closed whatever the outcome; the success toast appears only when the
            // model is true.
            if (loadingDialog3 != null && loadingDialog3.isShowing()) {
                loadingDialog3.dismiss();
            }
            if ((boolean) model) {
                ToastUtil.show("头像修改成功");
            }
        }
    }

    @Override
    public final void onFailed(String errorMessage, String type) {
        // Any failed request, whatever its type, closes the upload dialog if it is showing and
        // then shows the message.
        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
            loadingDialog3.dismiss();
        }
        ToastUtil.show(errorMessage);
    }
}
