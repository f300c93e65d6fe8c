/*
 * Shows the user's saved signature image. Each onResume asks the presenter for it via getSignShow,
 * so returning to the screen reloads the image. The result arrives in onSuccessful under the tag
 * "getSignShow" as a String, which is wrapped in an AuthenticatedUrl and loaded into the image
 * view. A long press on the image goes to SignLongClickListener, and cancel closes the screen.
 */
package com.tordavo.dhome.oa.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.SignLongClickListener;

import app.oa.presenter.SignShowCallback;
import app.oa.presenter.SignPresenter;

import adapter.BaseListAdapter;
import image.AuthenticatedUrl;

import toast.ToastUtil;

public class SignShowActivity extends BaseActivity implements PublicView {
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.signIv)
    ImageView image;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_show;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        header.setText("我的签名");
        confirm.setVisibility(View.INVISIBLE);
        image.setOnLongClickListener(new SignLongClickListener(this));
    }

    @Override
    public final void onResume() {
        // super.onResume runs first; the request is then registered with the presenter and
        // answered through SignShowCallback with the presenter's view.
        super.onResume();
        SignPresenter signPresenter = (SignPresenter) presenter;
        signPresenter.subscribeObservable(((DataManager) signPresenter.details).getSignShow(),
                new SignShowCallback(signPresenter, (LoadingView) signPresenter.info));
    }

    @OnClick({R.id.cancel})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFailed(String message, String tag) {
        ToastUtil.show(message);
    }

    @Override
    public final void onSuccessful(Object object, String tag) {
        if (tag.equals("getSignShow")) {
            // The object is cast to String; a null result leaves whatever image is already shown.
            String data = (String) object;
            if (data != null) {
                Glide.with(activity)
                        .load(new AuthenticatedUrl(data, BaseListAdapter.defaultOptions))
                        .into(image);
            }
        }
    }

    /**
     * The same presenter type as SignActivity; onResume casts presenter back to SignPresenter.
     */
    @Override
    public final SpannableBuilder createPresenter() {
        return new SignPresenter(this);
    }
}
