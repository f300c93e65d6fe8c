/*
 * A project's discussion page (the "id" argument is the project). The first time the page is shown
 * it loads the newest page of messages (project/msg/projectMsgList), shown oldest at the top;
 * pulling down loads the next older page and pulling up reloads the newest. Text is sent with the
 * send button; the mode button switches to the hold-to-talk RecordButton, whose recording is
 * uploaded and sent as voice; the photo button picks up to 9 pictures and the video button records
 * a clip in VideoActivity, each uploaded (dfs/base/oss/upload) and then sent as a message
 * (project/msg/sendMsg). A voice row plays on the shared MediaPlayer, a picture opens
 * ImagePagerActivity, a video opens PlayerActivity, and the drag button opens the project's process.
 */
package com.tordavo.dhome.oa.project.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.project.model.DiscussModel;
import com.tordavo.dhome.oa.tender.model.FileModel;
import com.tordavo.dhome.oa.view.DiscussView;
import com.tordavo.dhome.oa.view.DragFloatActionButtonJava;
import com.tordavo.dhome.oa.view.LoadingDialog;
import com.tordavo.dhome.oa.view.RecordButton;
import com.tordavo.dhome.oa.view.Type;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.base.BaseFragment;
import app.mvp.LoadingView;
import app.mvp.SpannableBuilder;
import app.oa.presenter2.DiscussPresenter;
import app.oa.presenter2.GetDiscussListCallback;
import app.project.ui2.DiscussAdapter;
import app.project.ui2.DiscussRecordListener;
import app.project.ui2.DiscussResetListener;
import app.project.ui2.PermissionDeniedTip;
import app.project.ui2.PermissionGrantedTip;
import app.project.ui2.ProcessClickListener;
import app.support.CommonUtils;
import app.support.PermissionUtils;
import pub.devrel.easypermissions.EasyPermissions;
import request.PermissionRequestTask;
import toast.ToastUtil;
import util.EditTextUtils;

public class DiscussFragment extends BaseFragment implements DiscussView {
    @BindView(R.id.discuss_disposeEt)
    EditText discuss_disposeEt;
    @BindView(R.id.discuss_disposePhoto)
    ImageView discuss_disposePhoto;
    @BindView(R.id.discuss_disposeSend)
    TextView discuss_disposeSend;
    @BindView(R.id.discuss_disposeVideo)
    ImageView discuss_disposeVideo;
    @BindView(R.id.discuss_speck)
    RecordButton discussBtn;
    @BindView(R.id.remindRl)
    RelativeLayout remindRl;
    @BindView(R.id.fragment_lv)
    ListView lv;
    @BindView(R.id.fragment_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.discuss_rl)
    RelativeLayout discuss_rl;
    @BindView(R.id.dragBtn)
    DragFloatActionButtonJava dragBtn;

    public static final int VIDEO_REQUEST = 101;

    public int projectId;
    /**
     * What the mode button and the media buttons ask for before they act.
     */
    public final String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * True while the hold-to-talk button stands in place of the text box.
     */
    public boolean discussing = false;
    /**
     * Page of messages asked for next: 1 is the newest.
     */
    public int pageNum = 1;
    public final int pageSize = 10;
    public final ArrayList<DiscussModel.ListBean> dataList = new ArrayList<>();
    /**
     * The addresses of the picture messages shown, top to bottom, for the image pager.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public DiscussAdapter adapter;
    /**
     * Voice playback: the player, the row playing, its icon and its indicator.
     */
    public MediaPlayer mediaPlayer;
    public int playPosition = -1;
    public ImageView voiceIcon;
    public AVLoadingIndicatorView playIndicator;
    /**
     * Length in ms of the last recording, sent with its voice message.
     */
    public long recordDuration;
    public boolean viewCreated = false;
    public boolean loaded = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_discuss;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new DiscussPresenter(this);
    }

    @Override
    public final void initViews() {
        projectId = getArguments().getInt("id", 0);
        loadingDialog = new LoadingDialog(activity);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        refresh.setPrimaryColorsId(R.color.blue, R.color.white);
        adapter = new DiscussAdapter(this, activity, dataList);
        lv.setAdapter(adapter);
        // Pulling down brings older messages, pulling up the newest again.
        refresh.setOnRefreshListener(new DiscussLoadMoreListener(this));
        refresh.setOnLoadMoreListener(new DiscussResetListener(this));
        discussBtn.setOnFinishedRecordListener(new DiscussRecordListener(this));
        dragBtn.setOnClickListener(new ProcessClickListener(this));
        viewCreated = true;
        initData();
    }

    @Override
    public final void initData() {
        if (!viewCreated || !visible || loaded) {
            return;
        }
        loaded = true;
        if (!EasyPermissions.hasPermissions(activity, permissions)) {
            PermissionRequestTask task = PermissionRequestTask.with(activity, permissions);
            task.grantedAction = new PermissionGrantedTip();
            task.deniedAction = new PermissionDeniedTip();
            task.start();
        }
        pageNum = 1;
        loadMessages();
    }

    public final void loadMessages() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        DiscussPresenter discussPresenter = (DiscussPresenter) presenter;
        discussPresenter.subscribeObservable(((DataManager) discussPresenter.details).getDiscussList(params),
                new GetDiscussListCallback(discussPresenter, (LoadingView) discussPresenter.info));
    }

    @OnClick({R.id.discuss_disposeSend, R.id.discuss_button, R.id.discuss_disposePhoto, R.id.discuss_disposeVideo, R.id.discuss_speck})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.discuss_disposeSend://发送文字
                if (EditTextUtils.isEmpty(discuss_disposeEt)) {
                    ToastUtil.show("请输入讨论内容");
                    return;
                }
                showLoading();
                ((DiscussPresenter) presenter).sendDiscussMessage(projectId, Type.text, EditTextUtils.getTrimmedText(discuss_disposeEt), 0);
                break;
            case R.id.discuss_button://语音、文字切换
                PermissionUtils.requestPermissions(activity, new DiscussActionListener(this, 1), permissions);
                break;
            case R.id.discuss_disposePhoto://图片
                PermissionUtils.requestPermissions(activity, new DiscussActionListener(this, 2), permissions);
                break;
            case R.id.discuss_disposeVideo://视频
                PermissionUtils.requestPermissions(activity, new DiscussActionListener(this, 3), permissions);
                break;
            case R.id.discuss_speck:
                // recording is held and released on the button itself (DiscussRecordListener)
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        DiscussPresenter discussPresenter = (DiscussPresenter) presenter;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) showLoading();
            for (LocalMedia media : selectList) {
                discussPresenter.uploadFile(CommonUtils.buildFileUploadRequest(new File(media.getPath()), Type.image), Type.img);
            }
        } else if (requestCode == VIDEO_REQUEST) {
            String path = data.getStringExtra("path");
            showLoading();
            discussPresenter.uploadFile(CommonUtils.buildFileUploadRequest(new File(path), Type.video), Type.video);
        }
    }

    /**
     * Plays a voice message from its address; at its end the row shows its icon again.
     */
    public final void playVoice(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                if (voiceIcon != null) voiceIcon.setVisibility(View.VISIBLE);
                if (playIndicator != null) {
                    playIndicator.hide();
                    playIndicator = null;
                }
            });
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            ToastUtil.show("语音播放失败");
        }
    }

    /**
     * A message was sent (tag: its type) or a page of messages came (tag "getDiscussList").
     */
    @Override
    public final void onSuccess(Object date, String identif) {
        if (!identif.equals("getDiscussList")) {
            if (identif.equals(Type.text.toString())) discuss_disposeEt.setText("");
            pageNum = 1;
            loadMessages();
            return;
        }
        DiscussModel model = (DiscussModel) date;
        List<DiscussModel.ListBean> page = new ArrayList<>();
        if (model != null && model.getList() != null) page.addAll(model.getList());
        // A page comes newest first; the list shows the oldest at the top.
        Collections.reverse(page);
        if (pageNum == 1) {
            refresh.finishLoadMore();
            dataList.clear();
        } else {
            refresh.finishRefresh();
            if (page.isEmpty()) pageNum--;
        }
        dataList.addAll(0, page);
        imageUrls.clear();
        for (DiscussModel.ListBean bean : dataList) {
            if ("talk".equals(bean.getSourceType()) && Type.img.toString().equals(bean.getMsgType())) {
                imageUrls.add(bean.getMsgContent());
            }
        }
        remindRl.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
        lv.setSelection(pageNum == 1 ? dataList.size() - 1 : page.size());
    }

    /**
     * A file was uploaded (tag: the message type it is sent as); its address is sent as the message.
     */
    @Override
    public final void onSuccessful(Object date, String identif) {
        List<FileModel> files = (List<FileModel>) date;
        int duration = identif.equals(Type.voice.toString()) ? (int) recordDuration : 0;
        showLoading();
        ((DiscussPresenter) presenter).sendDiscussMessage(projectId, Type.valueOf(identif), files.get(0).getUrl(), duration);
    }

    @Override
    public final void onFail(String result, String identif) {
        if (identif.equals("getDiscussList")) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
        ToastUtil.show(result);
    }

    @Override
    public final void onFailed(String message, String tag) {
        ToastUtil.show(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
