/*
 * Feedback screen where the user types content and contact details, picks up to nine photos, and
 * submits. Submission runs in two phases through FeedbackPresenter. When real photos exist, they
 * are uploaded first and the returned URLs are gathered in uploadedUrls; submitFeedBack then sends
 * the text with those URLs. Without photos, the text is sent at once. onSuccessful tells the
 * phases apart by tag and closes the screen after the last one, while onFailed hides the loading
 * dialog and shows the message.
 */
package com.tordavo.dhome.oa.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;

import app.my.ui.FeedbackImageAdapter;

import app.oa.presenter.FeedBackCallback;
import app.oa.presenter.FeedbackPresenter;
import app.oa.presenter.TypedFeedbackCallback;

import app.support.CommonUtils;
import app.support.UriPathUtils;

import util.EditTextUtils;

import toast.ToastUtil;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 *     意见反馈
 * </p>
 */

public class FeedBackActivity extends BaseActivity implements PublicView {

    /**
     * Compared with the picker's result count, so a pick that returns no items leaves the list
     * untouched.
     */
    public static final int ZERO = 0;


    @BindView(R.id.header)
    TextView title;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.feedback_content)
    EditText feedback_content;
    @BindView(R.id.feedback_contact)
    EditText feedback_contact;
    @BindView(R.id.feedback_count)
    TextView feedback_count;
    @BindView(R.id.feedback_photo)
    MyGridView gridView;

    //上传的图片list
    public final ArrayList<String> images = new ArrayList<>();

    /**
     * Created in initData over the images list, and refreshed by onActivityResult after photos are
     * picked.
     */
    public FeedbackImageAdapter adapter;

    //上传图片后返回图片对应地址的list
    public final ArrayList<String> uploadedUrls = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public final void onSuccessful(Object o, String tag) {
        //上传图片后返回图片对应地址list
        if(tag.equals(Type.image.toString())){
            List<String> listUrls=(List<String>)o;
            // A null or empty URL list adds nothing, and the text is still submitted.
            if(null != listUrls && listUrls.size() > 0){
                //集合拼接
                uploadedUrls.addAll(listUrls);
            }
            //继续提交信息
            submitFeedBack();
        }else if(tag.equals("feedBack")){
            //上传成功
            hideLoading();
            ToastUtil.showToast("意见反馈成功");
            //关闭页面
            finish();
        }
    }

    @Override
    public final void onFailed(String msg, String tag) {
        // A failure in either phase hides the loading dialog opened by onClickView before the
        // message is shown.
        hideLoading();
        ToastUtil.showToast(msg);
    }

    @Override
    public final void initViews() {
    }

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClickView(View view) {
        // Confirm checks content before contact, shows a toast for the first empty one, and only
        // then shows loading and starts submission.
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.confirm) {
            //非空判断
            if (EditTextUtils.isEmpty(feedback_content)) {
                ToastUtil.showToast("反馈内容不能为空");
            } else if (EditTextUtils.isEmpty(feedback_contact)) {
                ToastUtil.showToast("联系方式不能为空");
            } else {
                //开启加载框
                showLoading();
                //如果上传图片集合不为空
                if(null != images && images.size() > 1){
                    // More than one entry means at least one real photo, because the add slot is
                    // an empty entry; for example, [p1, ""] has size 2. Empty entries are removed
                    // before the paths are built into the upload request.
                    for(int i = 0;i < images.size();i++){
                        if(TextUtils.isEmpty(images.get(i))){
                            images.remove(i);
                        }
                    }
                    FeedbackPresenter feedbackPresenter = (FeedbackPresenter) presenter;
                    MultipartBody requestBody = CommonUtils.buildImageUploadRequest(images);
                    // Type.image matches the tag that onSuccessful checks for the upload result,
                    // and that branch goes on to submitFeedBack.
                    feedbackPresenter.subscribeObservable(
                            ApiRetrofit.getBaseUrlInstance("https://upload.example/").getApiService().pushFile(requestBody),
                            new TypedFeedbackCallback(feedbackPresenter, (LoadingView) feedbackPresenter.info, Type.image));
                } else {
                    // When only the add slot is present, the text is sent straight away without an
                    // upload.
                    submitFeedBack();
                }
            }
        }
    }

    //提交文字类的信息
    public final void submitFeedBack(){
        HashMap<String, Object> params = new HashMap<>();

        {
            //上传图片成功地址list
            if (null != uploadedUrls && uploadedUrls.size() > 0) {
                // baseImages is added only when the upload phase returned URLs, so a text-only
                // submit carries no image key.
                params.put("baseImages", uploadedUrls);
            }
            //联系方式
            params.put("contact", EditTextUtils.getTrimmedText(feedback_contact));
            //反馈内容
            params.put("remarks", EditTextUtils.getTrimmedText(feedback_content));
        }

        FeedbackPresenter feedbackPresenter = (FeedbackPresenter) presenter;
        // This is the last request of the chain; its success under the feedBack tag finishes the
        // activity.
        feedbackPresenter.subscribeObservable(((DataManager) feedbackPresenter.details).feedBack(params),
                new FeedBackCallback(feedbackPresenter, (LoadingView) feedbackPresenter.info));
    }

    /**
     * Caps the content at 500 characters and shows the count as length/500, for example 12/500.
     * The count uses trimmed text.
     */
    public final TextWatcher contentWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null) {
                int length = s.toString().trim().length();
                // At 500 or more, the limit is pinned to the current length, so further typing is
                // rejected and a toast is shown. Below that, the limit returns to 500, for example
                // after deleting down to 499.
                if (length >= 500) {
                    ToastUtil.showToast("字数已达上限,内容输入无效");
                    feedback_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                } else {
                    feedback_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                }
                feedback_count.setText(length + "/500");
            }

        }
    };

    @Override
    public final void initData() {
        title.setText("意见反馈");

        // The empty entry is the add slot, kept while fewer than nine photos are chosen.
        images.add("");
        confirm.setImageDrawable(getResources().getDrawable(R.drawable.tijiao));
        //反馈内容监听
        feedback_content.addTextChangedListener(contentWatcher);
        adapter = new FeedbackImageAdapter(this, activity, images);
        gridView.setAdapter(adapter);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled; other results go only to
        // super.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > ZERO) {
                // The add slot is removed first, so new paths follow the existing ones, and it is
                // appended again only while fewer than nine entries remain. For example, [p1, ""]
                // plus two picks gives [p1, p2, p3, ""].
                if (null != images && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        if (TextUtils.isEmpty(images.get(i))) {
                            images.remove(i);
                        }
                    }
                }
                for (int i = 0; i < selectList.size(); i++) {
                    images.add(UriPathUtils.getPath(activity, Uri.parse(selectList.get(i).getPath())));
                }
                //选完图片后补上添加位
                if (null != images && images.size() < 9) {
                    images.add(new String());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // onClickView and submitFeedBack cast this presenter back to FeedbackPresenter.
        return new FeedbackPresenter(this);
    }

}
