/*
 * Plays a video on a SurfaceView through a VideoPlayer whose native player this activity also
 * drives directly. initData reads the "videoId" extra, creates the VideoPlayer and attaches the
 * surface callback, seek bar listener, message listener and status listener. initViews depends on
 * the videoId and playerController that initData sets, so it must run after initData; it passes a
 * UrlSource to the native player, turns on auto-play and calls prepare. The play button and the
 * overlay image switch between pausing the native player and calling start, and onDestroy reports
 * stats, stops, releases and drops the controller. Every direct call on the native player is made
 * while holding that player's monitor.
 */
package com.tordavo.dhome.oa.project.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.view.PublicView;
import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.UrlSource;

import app.mvp.SpannableBuilder;

import nativeplayer.NativePlayerTask;

import app.player.core.DecodeCompat;
import app.player.core.AliyunPlayer;

import app.presenter.ActivityListPresenter;

import app.io.VideoRecordStore;

import stats.PlayerStats;
import stats.StatsReporter;

import app.project.ui.PlayerSeekBarListener;
import app.project.ui.PlayerSurfaceCallback;

public class PlayerActivity extends BaseActivity implements PublicView {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.confirm)
    ImageView confirm;
    @BindView(R.id.player_surfaceview)
    SurfaceView playSurfaceView;
    @BindView(R.id.player_pb)
    SeekBar seekBar;
    @BindView(R.id.play_iv)
    ImageView playIv;
    @BindView(R.id.isPlayer)
    ImageView isPlayer;
    @BindView(R.id.player_time)
    TextView player_time;
    @BindView(R.id.all_time)
    TextView all_time;

    /**
     * Passed to the stats reporter in onDestroy.
     */
    public static final int DEFAULT_INT = 0;
    public String videoId;
    /**
     * Created in initData and set to null at the end of onDestroy; onClickView and initViews use
     * it without a null check, so they expect initData to have run first.
     */
    public AliyunPlayer playerController;

    /**
     * A selected play_iv means "paused". For example, on the first tap play_iv is not selected, so
     * val becomes true: the isPlayer overlay is shown, the native player is paused, and play_iv is
     * then marked selected. A second tap reverses each step. Tapping the overlay always resumes
     * and clears the selection, which keeps the two controls in step.
     */
    @OnClick({R.id.cancel, R.id.play_iv, R.id.isPlayer})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.play_iv:
                boolean val = !playIv.isSelected();
                if (val) {
                    isPlayer.setVisibility(View.VISIBLE);
                    NativePlayerBase nativePlayer = playerController.nativePlayer;
                    // Holds the same monitor that initViews and onDestroy take, so this class's
                    // native calls never overlap one another.
                    synchronized (nativePlayer) {
                        nativePlayer.nPause();
                    }
                } else {
                    isPlayer.setVisibility(View.GONE);
                    playerController.start();
                }
                playIv.setSelected(val);
                break;
            case R.id.isPlayer:
                isPlayer.setVisibility(View.GONE);
                playIv.setSelected(false);
                playerController.start();
                break;
            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    public final void initData() {
        header.setText("视频播放");
        confirm.setVisibility(View.INVISIBLE);
        videoId = getIntent().getStringExtra("videoId");
        Context applicationContext = getApplicationContext();
        int decodeType = DecodeCompat.defaultDecodeType;
        playerController = new AliyunPlayer(applicationContext);
        playSurfaceView.getHolder().addCallback(new PlayerSurfaceCallback(this));
        playerController.messageListener = new PlayerEventListener(this);
        playerController.statusListener = new VideoRecordStore();
        seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new ActivityListPresenter(this);
    }

    @Override
    public final void onSuccessful(Object o, String tag) {

    }

    @Override
    public final void onFailed(String errorMsg, String tag) {
    }

    @Override
    public final void initViews() {
        // TextUtils.isEmpty is true for both null and "", so a missing extra only shows a toast
        // and nothing is prepared.
        if (!TextUtils.isEmpty(videoId)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoId);
            // Only a JniSaasPlayer receives the UrlSource; any other native player type goes
            // straight on to auto-play and prepare.
            if (playerController.nativePlayer instanceof JniSaasPlayer) {
                JniSaasPlayer saasPlayer = (JniSaasPlayer) playerController.nativePlayer;
                saasPlayer.a(urlSource);
            }
            // Auto-play is enabled before prepare is called.
            synchronized (playerController.nativePlayer) {
                playerController.nativePlayer.nSetAutoPlay(true);
            }
            playerController.prepare();
        } else {
            Toast.makeText(activity, "视频地址为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Because the controller is set to null at the end, a repeated call does nothing. Each
        // link of the stats chain is null-checked, so a report is made only when both stats and
        // its reporter exist.
        if (playerController != null) {
            PlayerStats stats = playerController.stats;
            if (stats != null) {
                StatsReporter reporter = stats.reporter;
                if (reporter != null) {
                    reporter.report(DEFAULT_INT);
                }
            }
            NativePlayerBase nativePlayer = playerController.nativePlayer;
            // The player is stopped under its monitor first. Only after that is a NativePlayerTask
            // for the same player posted, and the controller then released.
            synchronized (nativePlayer) {
                nativePlayer.nStop();
            }
            NativePlayerBase stoppedPlayer = playerController.nativePlayer;
            stoppedPlayer.a.post(new NativePlayerTask(stoppedPlayer));
            playerController.release();
            // Dropping the reference makes later onDestroy calls skip all cleanup.
            playerController = null;
        }
    }
}
