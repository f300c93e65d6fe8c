/*
 * Screen for writing a note with optional images and posting it. The grid is backed directly by
 * imagePaths, which holds local file paths plus an empty-string entry that draws the add-image
 * cell. On confirm, the text is checked and the empty entry is dropped. If there are images, they
 * are uploaded first, and the upload result arriving in onSuccessful triggers the addEvent request
 * with the returned URLs; otherwise addEvent is sent at once. An addEvent success closes the
 * screen and posts "refresh" so other listeners can reload.
 */
package com.tordavo.dhome.oa.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import app.mvp.SpannableBuilder;
import app.mvp.LoadingView;
import app.presenter.EventAddCallback;
import app.presenter.EventPresenter;
import app.presenter.TypedCallback;
import app.support.CommonUtils;
import app.support.UriPathUtils;

import adapter.BaseListAdapter;

import util.EditTextUtils;
import org.greenrobot.eventbus.EventBus;
import com.luck.picture.lib.PictureSelector;
import toast.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.ApiRetrofit;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.MyGridView;
import com.tordavo.dhome.oa.view.PublicView;
import com.tordavo.dhome.oa.view.Type;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import res.ResourceUtils;

import okhttp3.MultipartBody;

/**
 * 添加记事信息
 */
public class AddEventActivity extends BaseActivity implements PublicView {

    /**
     * These view fields are filled by AddEventActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.add_event_content)
    EditText addEventContent;
    @BindView(R.id.add_event_iv)
    MyGridView gridView;
    /**
     * Created in initViews; onActivityResult calls notifyDataSetChanged on it after the picked
     * images change imagePaths.
     */
    public BaseListAdapter adapter;
    /**
     * Shared with the adapter as its data list, so any add or remove here changes the grid once it
     * is notified. It holds path Strings, and at most one "" entry for the add-image cell.
     */
    public final ArrayList imagePaths = new ArrayList<>();
    /**
     * Filled from the upload result in onSuccessful and sent as "imgs" by buildParams; it stays
     * empty when no image was uploaded.
     */
    public final ArrayList imageUrls = new ArrayList<>();

    @OnClick({R.id.cancel, R.id.confirm})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.confirm:
                // Empty content stops here, before the loading indicator or any request.
                if (EditTextUtils.isEmpty(addEventContent)) {
                    ToastUtil.show("记事内容不能为空");
                    return;
                }
                // drop the empty placeholder entry used for the add button
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (TextUtils.isEmpty((String) imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                // This loading indicator is hidden only in onFailed or after the addEvent success.
                showLoading();
                // If images remain, the flow takes two steps: upload now, then post the event from
                // onSuccessful. With no images, the event is posted with an empty imgs list.
                if (imagePaths != null && imagePaths.size() > 0) {
                    EventPresenter eventPresenter = (EventPresenter) presenter;
                    MultipartBody body = CommonUtils.buildImageUploadRequest(imagePaths);
                    // The upload uses a Retrofit instance built for its own base URL. Type.image
                    // tags the callback so that onSuccessful can tell this result apart from
                    // "addEvent".
                    eventPresenter.subscribeObservable(ApiRetrofit.getBaseUrlInstance("https://files.example/").getApiService().pushFile(body),
                            new TypedCallback(eventPresenter, (LoadingView) eventPresenter.info, Type.image));
                } else {
                    EventPresenter eventPresenter = (EventPresenter) presenter;
                    HashMap<String, Object> params = (HashMap<String, Object>) buildParams();
                    eventPresenter.subscribeObservable(((DataManager) eventPresenter.details).addEvent(params),
                            new EventAddCallback(eventPresenter, (LoadingView) eventPresenter.info));
                }
                break;
        }
    }

    @Override
    public final void initViews() {
        // empty entry shows the add-image button
        imagePaths.add("");
        adapter = new AddEventAdapter(this, imagePaths) {
            @Override
            public final void convert(ViewHolder holder, Object item) {
                String path = (String) item;
                // An empty path draws the add icon with the delete icon hidden. A real path loads
                // the picture and shows the delete icon. The name label is hidden in both cases.
                if (TextUtils.isEmpty(path)) {
                    holder.setImageResource2(R.id.grid_image, R.drawable.add_person);
                    holder.setVisibility2(R.id.delect_iv, View.GONE);
                    holder.setVisibility2(R.id.grid_name, View.GONE);
                } else {
                    holder.loadImage(R.id.grid_image, path);
                    holder.setVisibility2(R.id.delect_iv, View.VISIBLE);
                    holder.setVisibility2(R.id.grid_name, View.GONE);
                }
                // The delete and item-click handlers are attached to every cell, the add cell
                // included; on that cell the delete icon is simply hidden.
                holder.setOnClick(R.id.delect_iv, new RemoveItemClickListener(this, holder));
                holder.setItemClick(new PickImageClickListener(this, path));
            }
        };
        gridView.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        header.setText("添加记事");
        confirm.setImageDrawable(ResourceUtils.getConfirmIcon(getResources()));
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new EventPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_event;
    }


    /**
     * "imgs" holds whatever is in imageUrls when the call is made, so on the upload path it must
     * run after the URLs are added.
     */
    public final Map<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", EditTextUtils.getText(this.addEventContent));
        params.put("imgs", imageUrls);
        return params;
    }

    @Override
    public final void onSuccessful(Object result, String model) {
        // Only the image and "addEvent" tags are handled. Any other tag leaves the loading
        // indicator showing.
        if (model.equals(Type.image.toString())) {
            List<FileModel> urls = (List<FileModel>) result;
            // A null or empty upload result still goes on to post the event, just with no new
            // URLs.
            imageUrls.clear();
            if (urls != null && urls.size() > 0) {
                for (int i = 0; i < urls.size(); i++) {
                    imageUrls.add(urls.get(i).getUrl());
                }
            }
            EventPresenter eventPresenter = (EventPresenter) presenter;
            HashMap<String, Object> params = (HashMap<String, Object>) buildParams();
            eventPresenter.subscribeObservable(((DataManager) eventPresenter.details).addEvent(params),
                    new EventAddCallback(eventPresenter, (LoadingView) eventPresenter.info));
        } else if (model.equals("addEvent")) {
            hideLoading();
            ToastUtil.show("发布成功");
            // The screen is finished first, then "refresh" is posted for whoever listens to reload
            // its data.
            finish();
            EventBus.getDefault().post("refresh");
        }
    }

    @Override
    public final void onFailed(String msg, String tag) {
        // Used for both the upload and the addEvent failure. The typed text and the picked images
        // stay, so confirm can be pressed again.
        hideLoading();
        ToastUtil.show(msg);
        if (!imagePaths.contains("") && imagePaths.size() < 9) {
            imagePaths.add("");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: image picker request
        if (resultCode == RESULT_OK && requestCode == 188) {
            // An empty selection changes nothing, but the adapter is still notified below.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // The add-cell entry is removed first so that the new paths come before it.
                if (imagePaths != null && imagePaths.size() > 0) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (TextUtils.isEmpty((String) imagePaths.get(i))) {
                            imagePaths.remove(i);
                        }
                    }
                }
                for (int i = 0; i < selectList.size(); i++) {
                    // Each selection is parsed with Uri.parse and resolved to a file path before
                    // it is added to the grid list.
                    imagePaths.add(UriPathUtils.getPath(activity, Uri.parse(selectList.get(i).getPath())));
                }
                // The add cell comes back only while there are fewer than 9 entries. For example,
                // 8 images gives 8 < 9, the add cell returns, and the grid shows 9 cells. With 9
                // images no add cell is added, so no more can be picked from the grid.
                if (imagePaths != null && imagePaths.size() < 9) {
                    imagePaths.add(new String());
                }
            }
            // Runs for every OK result of request 188, whether or not anything was picked.
            adapter.notifyDataSetChanged();
        }
    }
}
