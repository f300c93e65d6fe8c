/*
 * Drives a full-screen short-video capture screen. A camera preview is drawn on one SurfaceView, a
 * recorder writes an MP4, and a second SurfaceView with a MediaPlayer shows playback after
 * capture. initViews builds and configures the recorder once and initData wires gestures and theme
 * icons; after that, onResume starts the camera preview, onPause cancels recording and stops the
 * preview, and onDestroy tears down native and camera resources. Recorder calls that touch the
 * camera, encoder or reporter run inside synchronized(recorder) so they do not interleave, and
 * each setting is also written to the recorder's reporter as a map keyed by "_interface". Fields
 * such as cameraFacing, flashMode, isRecording, outputPath and the back-press timestamp are shared
 * by click handlers, gestures and lifecycle methods, so a discarded clip is cleared by the delete
 * button or a first back press, and a second back press within two seconds leaves the screen.
 */
package com.tordavo.dhome.oa.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import app.camera.ProjectCache;
import app.camera.RecorderController;
import app.camera.RecorderPreview;
import app.camera.RecorderStateListener;
import app.camera.callback.FrameCallback;
import app.camera.callback.FrameListener;
import app.camera.codec.EncodeType;
import app.camera.listener.RecordCallback;
import app.model.CameraOptions;
import app.model.CameraType;
import app.model.Light;
import app.model.PreviewSize;
import android.support.v4.media.MediaCompat6;
import app.control.Controller;
import app.face.FaceRenderer;
import app.mvp.SpannableBuilder;
import app.permission.PermissionChecker;
import app.logging.SdkLogger;
import app.record.RecordExecutor;
import app.record.ReleaseTask;
import app.callback.RenderCallback;
import app.stats.StatsReporter;
import app.support.StorageUtils;
import app.timing.FrameStatsTracker;
import app.video.OrientationListener;
import app.video.RecordCompleteTask;
import app.video.SurfaceTouchListener;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.video.util.CircleButtonView;
import com.alivc.conan.event.AlivcEventReporter;
import com.aliyun.record.NativeRecorder;
import com.media.VideoQuality;

import java.util.HashMap;
import java.util.UUID;

/**
 * Serves as the record button's listener and as the pinch and tap listener for the preview; the
 * gesture callbacks dereference recorder and the detectors only exist after initData, so they rely
 * on initViews and initData having run first.
 */
public class VideoActivity extends BaseActivity<SpannableBuilder> implements
        CircleButtonView.RecordListener,
        ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener {
    /**
     * Holds the camera, renderer and encoder state; created in initViews and used as the monitor
     * for every camera or recorder call in this class.
     */
    public RecorderPreview recorder;
    /**
     * True from a toggleRecording call that finds it false until the next toggle,
     * resetRecordButton or onPause; onBackPressed only finishes while it is false.
     */
    public boolean isRecording = false;
    public CameraType cameraFacing = CameraType.BACK;
    public Light flashMode = Light.OFF;
    /**
     * Guards the start path in toggleRecording and the stop in stopRecordingUi; the shown code
     * only ever assigns false to it, on discard by delete button or first back press.
     */
    public boolean recordStarted;
    public OrientationListener orientationListener;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Scale factor seen on the previous scale event, used to turn the detector's running factor
     * into per-event steps for zoomLevel.
     */
    public float lastScaleFactor;
    /**
     * Accumulated zoom, kept between 0 and 1 and passed unchanged to the camera engine.
     */
    public float zoomLevel;
    /**
     * Checked together in initViews and toggleRecording; a missing one triggers a request with
     * code 1001, and onRequestPermissionsResult only shows a tip when a grant is refused.
     */
    public final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int ZERO_CODE = 0;
    /**
     * Time of the last camera switch or of the last ignored switch tap, used for the 200 ms
     * debounce in OnClickView.
     */
    public long lastSwitchTime;
    /**
     * Drawable ids resolved from the theme in initData; the disabled one is shown while the front
     * camera is active, where the light button is turned off.
     */
    public int lightDisabledIconRes;
    public int lightIconRes;
    /**
     * Path of the clip set up by the last toggleRecording start; deleted on discard, returned to
     * the caller on completion, and null until a recording has been prepared.
     */
    public String outputPath;
    /**
     * Same object as the recorder's project cache, so the duration limits written in initViews
     * apply to the recorder directly.
     */
    public ProjectCache recordConfig;
    @BindView(R.id.video_complete)
    public ImageView completeBtn;
    @BindView(R.id.video_delete)
    public ImageView deleteBtn;
    /**
     * Created lazily in initViews; on discard the player is stopped and reset but kept for reuse,
     * and it is released and nulled only on the exiting back press or in onDestroy.
     */
    public SurfaceHolder playSurfaceHolder;
    public MediaPlayer mediaPlayer;
    @BindView(R.id.aliyun_back)
    ImageView backBtn;
    @BindView(R.id.switch_camera)
    ImageView switchCamera;
    @BindView(R.id.switch_light)
    ImageView switchLight;
    @BindView(R.id.record_btn)
    public CircleButtonView mRecordBtn;
    @BindView(R.id.play)
    public SurfaceView play;
    @BindView(R.id.surface_view)
    SurfaceView surfaceView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public final void initViews() {
        // The null checks keep an existing holder and player if initViews runs again, instead of
        // creating a second player.
        if (playSurfaceHolder == null) {
            playSurfaceHolder = play.getHolder();
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The player can only draw once the playback surface exists, so the display is attached on
        // creation; when the surface goes away playback is stopped and the player reset so it no
        // longer refers to that surface.
        playSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                }
            }
        });
        // Camera1 render mode also selects the focus path taken in onSingleTapUp.
        recorder = new RecorderPreview(VideoActivity.this, RenderCallback.CAMERA1);
        SurfaceView displayView = surfaceView;
        if (displayView == null) {
            SdkLogger.error(recorder.logHandle, "Invalid DisplayView!");
        } else {
            // Registers the preview view with the recorder: it becomes the current display view
            // and is kept in displayViews so onDestroy can remove the recorder's surface callback
            // from each one.
            SdkLogger.info(recorder.logHandle, "setDisplayView ");
            HashMap<String, String> displayMap = new HashMap<>();
            displayMap.put("_interface", "setDisplayView");
            displayMap.put("display_view", displayView.toString());
            recorder.statsReporter.report(displayMap);
            recorder.surfaceView = displayView;
            recorder.pendingCallbacks.add(displayView);
            Surface surface = displayView.getHolder().getSurface();
            // Only a surface that already exists and is valid is used here, and the display ratio
            // is taken from the measured size at that moment, e.g. 1080 by 1440 gives 0.75.
            if (surface != null && surface.isValid()) {
                recorder.cameraRender.nativeRecorder.c(surface);
                recorder.aspectRatio = displayView.getMeasuredWidth() * 1.0F / displayView.getMeasuredHeight();
            }
            // Registering the recorder as holder callback lets later surface creation and size
            // changes reach it even when the surface was not ready above.
            displayView.getHolder().addCallback(recorder);
            WindowManager windowManager = (WindowManager) displayView.getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                // The value passed is a Surface.ROTATION_* constant of the default display, not an
                // angle in degrees.
                recorder.controller.cameraDevice.setDisplayRotation(windowManager.getDefaultDisplay().getRotation());
            }
        }
        // An empty frame callback; it is reported and installed on the camera engine here, and
        // onDestroy clears it again with null.
        FrameCallback frameCallback = new FrameCallback() {

        };
        HashMap<String, String> frameMap = new HashMap<>();
        frameMap.put("_interface", "setOnFrameCallback");
        frameMap.put("callback", String.valueOf(frameCallback));
        recorder.statsReporter.report(frameMap);
        recorder.controller.cameraDevice.setFrameCallback(frameCallback);
        PreviewFrameCallback callback = new PreviewFrameCallback();
        recorder.cameraRender.frameListener = callback;
        // Duration limits on the project cache, minDuration 2000 and maxDuration 30000;
        // toggleRecording refuses to start when maxDuration is not positive.
        recordConfig = recorder.recorder.projectCache;
        recordConfig.minDuration = 2000;
        recordConfig.limit = 30000;
        // Output 360 by 480 with hardware H.264 and crf 25; the fps values written below go only
        // to the report map and are not stored on configMediaInfo.
        final PreviewSize configMediaInfo = new PreviewSize();
        configMediaInfo.setWidth(360);//输出的视频宽度
        configMediaInfo.setHeight(480);//输出的视频高度
        configMediaInfo.encodeType = EncodeType.H264_HARDWARE;//视频编码方式
        configMediaInfo.crf = 25;
        //设置视频输出参数
        if (recorder.destroyed) {
            // On an already destroyed recorder the whole media setup is skipped after this log,
            // leaving mediaInfo and the encoder size unset.
            SdkLogger.error(recorder.logHandle, "Recorder has been destroyed!");
        } else {
            HashMap<String, String> mediaMap = new HashMap<>();
            mediaMap.put("_interface", "setMediaInfo");
            mediaMap.put("out_width", String.valueOf(configMediaInfo.width));
            mediaMap.put("out_height", String.valueOf(configMediaInfo.height));
            mediaMap.put("crf", String.valueOf(configMediaInfo.crf));
            mediaMap.put("fps", String.valueOf(30));
            mediaMap.put("enc_fps", String.valueOf(30));
            mediaMap.put("enc_type", String.valueOf(configMediaInfo.encodeType));
            recorder.statsReporter.report(mediaMap);
            // recorder.previewSize refers to configMediaInfo itself, so the even-size corrections
            // below change the same object that is later passed to changeFboSize and copied to the
            // encoder and camera proxy.
            recorder.previewSize = configMediaInfo;
            Controller cameraProxy = recorder.controller;
            cameraProxy.cameraDevice.reset();
            // Zero width or height is rejected with an exception before anything is sized from it.
            if (configMediaInfo.width == 0 || configMediaInfo.height == 0) {
                throw new IllegalArgumentException("The width or height must > 0");
            }
            int previewWidth = recorder.previewSize.width;
            int previewHeight = recorder.previewSize.height;
            // the preview size has to be even, odd values are rounded down
            if (previewWidth % 2 != 0) {
                // Odd sizes are rounded down by one with a level-5 log, e.g. a width of 361
                // becomes 360; the configured 360 by 480 is already even and passes unchanged.
                String message = "The preview width must be even, so auto correct preview width from "
                        + previewWidth + " to ";
                previewWidth--;
                SdkLogger.write(recorder.logHandle, 5, SdkLogger.print(5, "AliYunLog", message + previewWidth));
                recorder.previewSize.setWidth(previewWidth);
            }
            if (previewHeight % 2 != 0) {
                String message = "The preview height must be even, so auto correct preview height from "
                        + previewHeight + " to ";
                previewHeight--;
                SdkLogger.write(recorder.logHandle, 5, SdkLogger.print(5, "AliYunLog", message + previewHeight));
                recorder.previewSize.setHeight(previewHeight);
            }
            // The framebuffer is first sized to the output size; onResume resizes it to the
            // measured preview view once that view has been laid out.
            recorder.cameraRender.changeFboSize(configMediaInfo.width, configMediaInfo.height);
            RecorderStateListener stateListener = new RecorderStateListener(recorder);
            RecorderController mediaRecorder = recorder.recorder;
            mediaRecorder.stateListener = stateListener;
            // The output size goes to both the encoder and the camera proxy's preview size so both
            // work on the same dimensions.
            int outWidth = mediaRecorder.width = configMediaInfo.width;
            int outHeight = mediaRecorder.height = configMediaInfo.height;
            cameraProxy.previewWidth = outWidth;
            cameraProxy.previewHeight = outHeight;
            mediaRecorder.mediaInfo = configMediaInfo;
            SdkLogger.info(recorder.logHandle, "set mediainfo " + configMediaInfo.toString());
        }
        // With a single camera the back camera is forced, whatever cameraFacing held before.
        cameraFacing = recorder.controller.cameraDevice.getCameraCount() == 1 ? CameraType.BACK : cameraFacing;
        final CameraOptions cameraOptions = new CameraOptions();
        cameraOptions.focusMode = 1;
        // Camera parameters are set under the recorder lock, like the other camera-engine calls in
        // this class.
        synchronized (recorder) {
            SdkLogger.info(recorder.logHandle, "setCameraParam ");
            recorder.statsReporter.reportCameraParam(cameraOptions);
            recorder.controller.cameraDevice.setCameraParam(cameraOptions);
        }
        recorder.setCameraType(cameraFacing);//设置前后置摄像头
        HashMap<String, String> gopMap = new HashMap<>();
        gopMap.put("_interface", "setGop");
        gopMap.put("gop", String.valueOf(5));
        recorder.statsReporter.report(gopMap);
        // GOP 5 is stored on the recorder, where toggleRecording reports it, and on the encoder,
        // which uses its own copy.
        recorder.gop = 5;
        recorder.recorder.gop = 5;
        SdkLogger.info(recorder.logHandle, "set gop 5");
        FaceRenderer quality = FaceRenderer.HD;//设置视频质量
        SdkLogger.info(recorder.logHandle, "setVideoQuality " + quality);
        if (quality != null) {
            HashMap<String, String> qualityMap = new HashMap<>();
            qualityMap.put("_interface", "setVideoQuality");
            qualityMap.put("v_quality", String.valueOf(quality));
            recorder.statsReporter.report(qualityMap);
            recorder.videoQuality = quality;
            RecorderController mediaRecorder = recorder.recorder;
            // HD maps to VideoQuality.High; a value with no case here leaves the encoder's quality
            // as it was.
            switch (quality) {
                case SSD:
                    mediaRecorder.videoQuality = VideoQuality.Super;
                    break;
                case HD:
                    mediaRecorder.videoQuality = VideoQuality.High;
                    break;
                case SD:
                    mediaRecorder.videoQuality = VideoQuality.Meidan;
                    break;
                case LD:
                    mediaRecorder.videoQuality = VideoQuality.Low;
                    break;
                case PD:
                    mediaRecorder.videoQuality = VideoQuality.Poor;
                    break;
                case EPD:
                    mediaRecorder.videoQuality = VideoQuality.ExtraPoor;
                    break;
                default:
                    break;
            }
        }
        HashMap<String, String> callbackMap = new HashMap<>();
        callbackMap.put("_interface", "setRecordCallback");
        callbackMap.put("callback", String.valueOf(recordCallback));
        recorder.statsReporter.report(callbackMap);
        // The same callback object is set on recorder and encoder, so an error from either side
        // posts the UI reset task; onDestroy clears both references.
        recorder.recordCallback = recordCallback;
        recorder.recorder.recordCallback = recordCallback;
        getIntent().getIntExtra("record_mode", 2);
        // A camera type passed by the caller overrides the default, and the switch button's
        // activated state mirrors it: activated means front, not activated means back.
        CameraType cameraType = (CameraType) getIntent().getSerializableExtra("camera_type");
        if (null != cameraType) {
            recorder.setCameraType(cameraType);
            cameraFacing = cameraType;
            if (cameraFacing == CameraType.BACK) {
                switchCamera.setActivated(false);
            } else if (cameraFacing == CameraType.FRONT) {
                switchCamera.setActivated(true);
            }
        }
        // The light passed under "falsh_type" goes through setFlashMode, which ignores null and
        // disables the light button for a front camera.
        Light light = (Light) getIntent().getSerializableExtra("falsh_type");
        setFlashMode(light);
        // Setup above does not wait for the grant; the request result only decides whether a tip
        // is shown.
        if (!PermissionChecker.hasPermissions(this, permissions)) {
            if (!PermissionChecker.hasPermissions(this, permissions)) {
                MediaCompat6.requestPermissionsCompat(1001, this, permissions);
            }
        }
    }

    /**
     * Declares no members of its own; initViews installs an instance as the renderer's frame
     * listener and onDestroy sets that listener back to null.
     */
    public static final class PreviewFrameCallback implements FrameListener {
    }

    @Override
    public final SpannableBuilder createPresenter() {
        return new SpannableBuilder(this);
    }

    @Override
    public final void initData() {
        // Creates the orientation source read by toggleRecording and the two detectors whose
        // callbacks are this activity; the touch listener set next is given the activity.
        orientationListener = new OrientationListener(this);
        scaleDetector = new ScaleGestureDetector(this, this);
        gestureDetector = new GestureDetector(this, this);
        surfaceView.setOnTouchListener(new SurfaceTouchListener(this));
        mRecordBtn.setOnLongClickListener(this);
        // Indices 4 and 5 below point at the disabled and normal light icons in this array; a
        // theme without them gets the built-in drawables. recycle hands the array back, so it must
        // not be read afterwards.
        TypedArray typedArray = obtainStyledAttributes(new int[]{
                R.attr.qusnap_tint_color,
                R.attr.qusnap_timeline_del_backgound_color,
                R.attr.qusnap_timeline_backgound_color,
                R.attr.qusnap_time_line_pos_y,
                R.attr.qusnap_switch_light_icon_disable,
                R.attr.qusnap_switch_light_icon,
                R.attr.qusnap_gallery_icon_visibility
        });
        lightDisabledIconRes = typedArray.getResourceId(4, R.drawable.aliyun_svideo_icon_light_dis);
        lightIconRes = typedArray.getResourceId(5, R.drawable.aliyun_svideo_switch_light_selector);
        typedArray.recycle();
    }

    @OnClick({R.id.aliyun_back, R.id.switch_camera, R.id.switch_light, R.id.video_complete, R.id.video_delete})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.video_delete:
                // Discard: hides the complete and delete buttons, brings back the record button,
                // and stamps lastBackPressTime so a back press within the next two seconds exits
                // instead of discarding again.
                deleteBtn.setVisibility(View.GONE);
                completeBtn.setVisibility(View.GONE);
                mRecordBtn.setVisibility(View.VISIBLE);
                lastBackPressTime = System.currentTimeMillis();
                // The player is stopped and reset but not released, so it can play the next clip.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                }
                mRecordBtn.setActivated(true);
                if (recorder != null) {
                    // Clearing the project cache and deleting the file drop the previous clip;
                    // onResume is then called directly to make the preview visible and start the
                    // camera preview again.
                    recorder.recorder.projectCache.reset();
                }
                if (null != outputPath) {
                    StorageUtils.deleteFile(outputPath);
                }
                play.setVisibility(View.GONE);
                recordStarted = false;
                onResume();
                break;
            case R.id.video_complete:
                // With minDuration set to 2000 in initViews this branch is skipped and the
                // activity finishes straight away with the path.
                if (recordConfig.minDuration <= 0) {
                    runOnUiThread(new RecordCompleteTask(this));
                }
                Intent intent = new Intent();
                // The path goes back with RESULT_OK; it is null when no recording was prepared.
                intent.putExtra("path", outputPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.switch_camera:
                // Taps within 200 ms of the last switch are dropped and also move the timestamp,
                // so a burst keeps being ignored until it pauses; e.g. taps 150 and 300 ms after a
                // switch are both dropped.
                if (System.currentTimeMillis() - lastSwitchTime <= 200) {
                    lastSwitchTime = System.currentTimeMillis();
                    return;
                }
                // The button stays disabled during the synchronous switch, and the time the switch
                // took is reported together with the camera id it returned.
                switchCamera.setEnabled(false);
                int cameraID;
                synchronized (recorder) {
                    SdkLogger.info(recorder.logHandle, "switchCamera ");
                    long startTime = System.currentTimeMillis();
                    cameraID = recorder.controller.switchCamera();
                    long useTime = System.currentTimeMillis() - startTime;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("_interface", "switchCamera");
                    map.put("res", String.valueOf(cameraID));
                    map.put("use_time", String.valueOf(useTime));
                    recorder.statsReporter.report(map);
                }
                lastSwitchTime = System.currentTimeMillis();
                // The returned id decides the UI: back re-enables the light and reapplies the
                // remembered flashMode, while front shows the disabled icon and leaves flashMode
                // untouched so it can be restored after switching back.
                if (cameraID == CameraType.BACK.getValue()) {
                    cameraFacing = CameraType.BACK;
                    switchLight.setEnabled(true);
                    switchLight.setImageResource(lightIconRes);
                    switchCamera.setActivated(false);
                    setFlashMode(flashMode);
                } else if (cameraID == CameraType.FRONT.getValue()) {
                    cameraFacing = CameraType.FRONT;
                    switchLight.setEnabled(false);
                    switchLight.setImageResource(lightDisabledIconRes);
                    switchCamera.setActivated(true);
                }
                switchCamera.setEnabled(true);
                break;
            case R.id.switch_light:
                // Toggles between TORCH and OFF; any other current value, such as ON, becomes
                // TORCH.
                if (flashMode == Light.TORCH) {
                    flashMode = Light.OFF;
                } else {
                    flashMode = Light.TORCH;
                }
                setFlashMode(flashMode);
                break;
            case R.id.aliyun_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Time of the last discard by back press or delete button, starting at 0 so the first back
     * press always takes the discard path.
     */
    public long lastBackPressTime = 0;

    @Override
    public final void onBackPressed() {

        // A press more than 2000 ms after lastBackPressTime discards the clip like the delete
        // button and shows a toast; a press within 2000 ms takes the exit path. E.g. presses at
        // 10000 and 11500 ms: the first discards and stores 10000, the second sees 1500 and exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            deleteBtn.setVisibility(View.GONE);
            completeBtn.setVisibility(View.GONE);
            mRecordBtn.setVisibility(View.VISIBLE);
            lastBackPressTime = System.currentTimeMillis();
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
            }
            mRecordBtn.setActivated(true);
            if (recorder != null) {
                recorder.recorder.projectCache.reset();
            }
            if (null != outputPath) {
                StorageUtils.deleteFile(outputPath);
            }
            play.setVisibility(View.GONE);
            recordStarted = false;
            onResume();
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();

        } else {
            // On the exit path the player is released and nulled, so the null checks in the other
            // handlers and in onDestroy skip it afterwards.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (recorder != null) {
                recorder.recorder.projectCache.reset();
            }
            // While a recording is flagged the activity stays open, although the player and
            // project cache have already been cleared.
            if (!isRecording) {
                finish();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (recorder != null) {
            recorder.recorder.projectCache.reset();
        }
        // Teardown under the recorder lock runs in order: recording and preview stop, engine and
        // encoder callbacks are detached, the native handle is released, the reporter and camera
        // thread are shut down, the engine is released, and only then the renderer and surface
        // callbacks are dropped.
        synchronized (recorder) {
            HashMap<String, String> map = new HashMap<>();
            map.put("_interface", "destroy");
            recorder.statsReporter.report(map);
            recorder.stopRecording();
            recorder.stopPreview();
            SdkLogger.info(recorder.logHandle, "Recorder destroy");
            // The destroyed flag is set before the release steps; the media setup in initViews
            // checks it and skips when it is set.
            recorder.destroyed = true;
            recorder.controller.cameraDevice.setFrameCallback(null);
            recorder.controller.cameraDevice.stopPreview();
            recorder.controller.cameraDevice.setPreviewFrameListener(null);
            RecorderController mediaRecorder = recorder.recorder;
            mediaRecorder.stateListener = null;
            mediaRecorder.recordCallback = null;
            recorder.recordCallback = null;
            SdkLogger.print(3, "AliYunLog", "AliyunMediaRecorder release");
            NativeRecorder nativeRecorder = mediaRecorder.nativeRecorder;
            long handle = nativeRecorder.a;
            // A zero handle takes the other branch; a non-zero handle is released and then set to
            // 0 so it is never passed to release twice.
            if (handle == 0L) {
                NativeRecorder.b();
            } else {
                NativeRecorder.release(handle);
                nativeRecorder.a = 0L;
            }
            StatsReporter mediaReporter = mediaRecorder.reporter;
            if (mediaReporter != null) {
                AlivcEventReporter eventReporter = mediaReporter.reporter;
                if (eventReporter != null) {
                    eventReporter.b();
                    mediaReporter.reporter = null;
                }
            }
            Controller cameraProxy = recorder.controller;
            Handler handler = cameraProxy.handler;
            if (handler != null) {
                // Pending camera messages are removed before the thread is told to quit;
                // quitSafely still lets messages already due finish.
                handler.removeCallbacksAndMessages(null);
                cameraProxy.handler = null;
            }
            HandlerThread handlerThread = cameraProxy.handlerThread;
            if (handlerThread != null) {
                handlerThread.quitSafely();
                cameraProxy.handlerThread = null;
            }
            if (cameraProxy.cameraDevice != null) {
                cameraProxy.cameraDevice.release();
            }
            // waits until no other thread holds the recorder lock
            synchronized (recorder.stateLock) {
            }
            // Reached only after the empty block above could take recorder.stateLock, so the renderer
            // is released once no other thread is inside that lock.
            recorder.cameraRender.release();
            for (SurfaceView view : recorder.pendingCallbacks) {
                view.getHolder().removeCallback(recorder);
            }
            recorder.pendingCallbacks.clear();
            recorder.surfaceView = null;
            recorder.cameraRender.frameListener = null;
            if (recorder.logSession != null) {
                // The log session is released on the shared executor instead of on the UI thread.
                RecordExecutor.executor.submit(new ReleaseTask(recorder.logSession));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen during a recording cancels it rather than finishing it, and the
        // cancel report carries the render, preview and encode frame statistics gathered so far.
        if (isRecording) {
            synchronized (recorder) {
                SdkLogger.info(recorder.logHandle, "cancelRecording ");
                recorder.recorder.cancel();
                recorder.cameraRender.finishStats();
                FrameStatsTracker renderStats = recorder.cameraRender.drawStats;
                FrameStatsTracker previewStats = recorder.cameraRender.captureStats;
                FrameStatsTracker encodeStats = recorder.cameraRender.encodeStats;
                recorder.statsReporter.reportCancel(recorder.recordId, renderStats.totalFrameTime, renderStats.frameCount,
                        previewStats.totalFrameTime, previewStats.frameCount, encodeStats.totalFrameTime,
                        encodeStats.frameCount, renderStats.jankCount, renderStats.averageFrameTime, renderStats.fps);
            }
            isRecording = false;
        }
        // The preview is stopped and its view hidden on every pause; onResume shows the view and
        // restarts the preview.
        recorder.stopPreview();
        surfaceView.setVisibility(View.INVISIBLE);
        // A torch left on with the back camera is reset in state only: flashMode becomes OFF and
        // the button gets the selected and activated look setFlashMode uses for OFF, without a
        // setLight call here.
        if (cameraFacing == CameraType.BACK && switchLight != null) {
            if (flashMode == Light.TORCH) {
                switchLight.setActivated(true);
                switchLight.setSelected(true);
                flashMode = Light.OFF;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Paired with the enable at the end of onResume, so orientation is only tracked while the
        // screen is in front.
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Also called directly by both discard paths to restart the preview after a clip is
        // dropped.
        surfaceView.setVisibility(View.VISIBLE);
        synchronized (recorder) {
            SdkLogger.info(recorder.logHandle, "AliyunRecorder call startPreview");
            PreviewSize mediaInfo = recorder.previewSize;
            // The chain runs in order: preview size adjusted to the display ratio, framebuffer
            // sized, camera preview started, then the preview frame listener attached and the
            // encoder preview started; a failure at either checked step calls onError and ends the
            // chain.
            recorder.adjustPreviewSize(mediaInfo, recorder.aspectRatio);
            int res;
            // Uses the measured view once layout has happened, e.g. 1080 by 1440, and otherwise
            // falls back to the output size such as 360 by 480.
            if (recorder.surfaceView != null && recorder.surfaceView.getMeasuredWidth() > 0
                    && recorder.surfaceView.getMeasuredHeight() > 0) {
                res = recorder.cameraRender.changeFboSize(recorder.surfaceView.getMeasuredWidth(),
                        recorder.surfaceView.getMeasuredHeight());
            } else {
                res = recorder.cameraRender.changeFboSize(mediaInfo.width, mediaInfo.height);
            }
            // A non-zero result from changeFboSize and a negative one from startPreview both count
            // as failure.
            if (res != 0) {
                if (recorder.recordCallback != null) {
                    recorder.recordCallback.onError();
                }
                SdkLogger.error(recorder.logHandle, "startPreview, changeFboSize failed, res = " + res);
            } else {
                recorder.recorder.width = mediaInfo.width;
                recorder.recorder.height = mediaInfo.height;
                int previewRes = recorder.controller.startPreview();
                if (previewRes < 0) {
                    if (recorder.recordCallback != null) {
                        recorder.recordCallback.onError();
                    }
                    SdkLogger.error(recorder.logHandle,
                            "startPreview, mAliyunCameraProxy.startPreview failed, res = " + previewRes);
                } else {
                    recorder.controller.cameraDevice.setPreviewFrameListener(recorder.previewFrameListener);
                    recorder.recorder.startPreview();
                }
            }
        }
        // Enabled only when the listener reports it can detect orientation; otherwise
        // toggleRecording works with whatever orientation value the listener holds.
        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Normalises the tap to the 0 to 1 range of the preview view, e.g. a tap at (540, 960) on
        // a 1080 by 1920 view gives (0.5, 0.5).
        float focusX = e.getX() / surfaceView.getWidth();
        float focusY = e.getY() / surfaceView.getHeight();
        synchronized (recorder) {
            StatsReporter reporter = recorder.statsReporter;
            if (reporter != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("_interface", "setFocus");
                map.put("focus_point_x", String.valueOf(focusX));
                map.put("focus_point_y", String.valueOf(focusY));
                reporter.report(map);
            }
            // In Camera1 mode the normalised point is mapped in place before setFocus, and a zero
            // handle leaves it unmapped; other modes scale it back to display-view pixels, e.g.
            // 0.5 of 1080 gives 540, and set a focus area.
            if (RenderCallback.CAMERA1 == recorder.callback) {
                Controller cameraProxy = recorder.controller;
                float[] point = {focusX, focusY};
                long handle = cameraProxy.renderer.nativeRecorder.a;
                if (handle == 0L) {
                    NativeRecorder.b();
                } else {
                    // maps the tap from screen space onto the original preview frame
                    NativeRecorder.mapScreenToOriginalPreview(handle, point);
                }
                cameraProxy.cameraDevice.setFocus(point[0], point[1]);
            } else {
                int pointX = (int) (focusX * recorder.surfaceView.getWidth());
                int pointY = (int) (focusY * recorder.surfaceView.getHeight());
                recorder.controller.cameraDevice.setFocusArea(new Point(pointX, pointY));
            }
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {


    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Because onScale returns false, the detector keeps measuring from the last handled event,
        // so getScaleFactor is the total factor since the gesture began and the difference from
        // the stored value is this event's step; e.g. 1.0 at begin, then 1.2 and 1.5 add 0.2 and
        // 0.3, taking zoomLevel from 0 to 0.5.
        float focus = detector.getScaleFactor() - lastScaleFactor;
        zoomLevel += focus;
        lastScaleFactor = detector.getScaleFactor();
        // Clamping stops zoomLevel from building up past either end, so reversing the pinch takes
        // effect at once.
        if (zoomLevel < 0) {
            zoomLevel = 0;
        }
        if (zoomLevel > 1) {
            zoomLevel = 1;
        }
        float zoom = zoomLevel;
        synchronized (recorder) {
            SdkLogger.info(recorder.logHandle, "setZoom " + zoom);
            HashMap<String, String> map = new HashMap<>();
            map.put("_interface", "setZoom");
            map.put("zoom", String.valueOf(zoom));
            recorder.statsReporter.report(map);
            recorder.controller.cameraDevice.setZoom(zoom);
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {

    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep sending onScale for this gesture, and the stored
        // factor is the baseline for the first step.
        lastScaleFactor = detector.getScaleFactor();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Null leaves everything unchanged. A front camera disables the button with the disabled icon
     * and returns before flashMode or the recorder light are touched. Otherwise mode is stored;
     * OFF shows selected and activated, TORCH selected but not activated, other values keep the
     * current button state, and the recorder light is always set to the stored mode.
     */
    public final void setFlashMode(Light mode) {
        if (mode == null) {
            return;
        }
        if (cameraFacing == CameraType.FRONT) {
            switchLight.setEnabled(false);
            switchLight.setImageResource(lightDisabledIconRes);
            return;
        }
        if (cameraFacing == CameraType.BACK) {
            switchLight.setEnabled(true);
            switchLight.setImageResource(lightIconRes);
        }
        flashMode = mode;
        switch (mode) {
            case OFF:
                switchLight.setSelected(true);
                switchLight.setActivated(true);
                break;
            case TORCH:
                switchLight.setSelected(true);
                switchLight.setActivated(false);
                break;
            default:
                break;
        }
        recorder.setLight(flashMode);
    }

    /**
     * From not recording it prepares output and rotation and, with permissions and recordStarted
     * false, starts the recorder; isRecording becomes true on that path even when only a
     * permission request was made. From recording it only clears the flag.
     */
    public final void toggleRecording() {
        if (!isRecording) {
            mRecordBtn.setHovered(true);
            if (!PermissionChecker.hasPermissions(this,
                    permissions)) {// 没获取到权限
                if (!PermissionChecker.hasPermissions(this,
                        permissions)) {
                    MediaCompat6.requestPermissionsCompat(
                            1001, this,
                            permissions);
                }
            } else {// 获取到权限
                // The clip is named by the current time in milliseconds under
                // StorageUtils.videoDir; the same path is returned on completion and deleted on
                // discard.
                outputPath = StorageUtils.videoDir + "/" + System.currentTimeMillis() + ".mp4";
                if (TextUtils.isEmpty(outputPath)) {
                    SdkLogger.error(recorder.logHandle, "Invalid Parameter!");
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("_interface", "setOutputPath");
                    map.put("out_path", outputPath);
                    recorder.statsReporter.report(map);
                    recorder.recorder.outputPath = outputPath;
                    SdkLogger.info(recorder.logHandle, "set outputPath " + outputPath);
                }
                // Camera switch, light and complete buttons are disabled as recording begins so
                // the camera setup does not change under the encoder.
                mRecordBtn.setActivated(true);
                switchCamera.setEnabled(false);
                switchLight.setEnabled(false);
                completeBtn.setEnabled(false);
                // Device orientation to rotation: below 45 or from 315 up keeps 90, 45 to 134
                // gives 180, 135 to 224 gives 270, 225 to 314 gives 0; for a front camera any
                // non-zero result becomes 360 minus itself, e.g. 270 becomes 90.
                int rotation = 90;
                int orientation = orientationListener.orientation;
                if (45 <= orientation && orientation < 135) {
                    rotation = 180;
                }
                if (135 <= orientation && orientation < 225) {
                    rotation = 270;
                }
                if (225 <= orientation && orientation < 315) {
                    rotation = 0;
                }
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraFacing.getValue(), info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT &&
                        rotation != 0) {
                    rotation = 360 - rotation;
                }
                SdkLogger.info(recorder.logHandle, "setRotation " + rotation);
                // converts the device rotation into the rotation of the recorded frames
                Controller cameraProxy = recorder.controller;
                // Back-camera trace: orientation 100 gives 180, which becomes (180 + 270) % 360 =
                // 90; orientation 10 gives 90, which becomes 180 and, since the engine reports
                // facing 0, turns a further half turn to 0.
                if (rotation != 90 && rotation != 270) {
                    if (rotation == 0 || rotation == 180) {
                        rotation = (rotation + 270) % 360;
                    }
                } else {
                    rotation = (rotation + 90) % 360;
                    if (cameraProxy.cameraDevice.getCameraInfo().facing == 0) {
                        rotation = (rotation + 180) % 360;
                    }
                }
                int facing = cameraProxy.cameraDevice.getCameraInfo().facing;
                RecorderController mediaRecorder = recorder.recorder;
                WindowManager windowManager = recorder.windowManager;
                StringBuilder builder;
                // For facing 1 the offset is the sensor orientation's distance from 270; a sensor
                // at 270 gives 0 and no flip, so orientation 100 ends as 90. Offsets of 180, or of
                // 90 or 270 with a rotation of 0 or 180, add a half turn. The stored value is the
                // display rotation in degrees plus the result, modulo 360.
                if (facing == 1) {
                    int offset = Math.abs(270 - cameraProxy.cameraDevice.getCameraInfo().orientation);
                    if (offset == 180 || (offset == 90 || offset == 270)
                            && (rotation == 0 || rotation == 360 || rotation == 180)) {
                        rotation = (rotation + 180) % 360;
                    }
                    int frontRotation = (offset + rotation) % 360;
                    mediaRecorder.rotation = (windowManager.getDefaultDisplay().getRotation() * 90 + frontRotation) % 360;
                    builder = new StringBuilder("front rotation is ");
                } else {
                    mediaRecorder.rotation = (windowManager.getDefaultDisplay().getRotation() * 90 + rotation) % 360;
                    builder = new StringBuilder("back rotation is ");
                }
                SdkLogger.print(3, "AliyunRecorder",
                        builder.append(rotation).append("camera orientation is ")
                                .append(cameraProxy.cameraDevice.getCameraInfo().orientation)
                                .append("wm rotation is ").append(windowManager.getDefaultDisplay().getRotation())
                                .toString());
                // Starting needs recordStarted false, a positive maxDuration and a running camera
                // preview; a new upper-case UUID identifies the recording in the start report, and
                // startStats runs after that report.
                if (!recordStarted) {
                    synchronized (recorder) {
                        SdkLogger.info(recorder.logHandle, "startRecording");
                        RecorderController currentRecorder = recorder.recorder;
                        if (currentRecorder != null) {
                            if (currentRecorder.projectCache.limit <= 0) {
                                SdkLogger.error(recorder.logHandle, "Current recording duration is over max duration!");
                                if (recorder.recordCallback != null) {
                                    recorder.recordCallback.onError();
                                }
                            } else if (recorder.controller.cameraDevice.isPreviewing()) {
                                recorder.recorder.start();
                                recorder.cameraRender.finishStats();
                                FrameStatsTracker renderStats = recorder.cameraRender.drawStats;
                                FrameStatsTracker previewStats = recorder.cameraRender.captureStats;
                                FrameStatsTracker encodeStats = recorder.cameraRender.encodeStats;
                                recorder.recordId = UUID.randomUUID().toString().toUpperCase();
                                PreviewSize mediaInfo = recorder.previewSize;
                                recorder.statsReporter.reportStart(renderStats.averageFrameTime, renderStats.fps,
                                        renderStats.totalFrameTime, renderStats.frameCount, previewStats.totalFrameTime,
                                        previewStats.frameCount, encodeStats.totalFrameTime, encodeStats.frameCount,
                                        renderStats.jankCount, mediaInfo.crf, mediaInfo.bitrate, recorder.gop,
                                        mediaInfo.encodeType, recorder.videoQuality, mediaInfo.width,
                                        mediaInfo.height, recorder.recordId);
                                recorder.cameraRender.startStats();
                            } else {
                                SdkLogger.error(recorder.logHandle, "Not start preview,so can not record video!");
                            }
                        }
                    }
                }
            }
            isRecording = true;
        } else {
            isRecording = false;
        }
    }



    /**
     * Errors are handed to runOnUiThread, which runs the reset task at once on the main thread and
     * queues it from any other thread.
     */
    public final RecordCallback recordCallback = new RecordCallback() {

        @Override
        public void onError() {
            runOnUiThread(new RecordStateResetTask(VideoActivity.this));
        }

        @Override
        public void onComplete(boolean validClip, long clipDuration) {
            runOnUiThread(new RecordCompleteTask(VideoActivity.this));
        }

    };

    /**
     * Stops the recorder when recordStarted is false, hides the record button, and turns the light
     * off only for a back camera whose flashMode is ON; TORCH is left as it is here.
     */
    public final void stopRecordingUi() {
        if (!recordStarted) {
            recorder.stopRecording();
        }
        mRecordBtn.setVisibility(View.GONE);
        if (flashMode == Light.ON && cameraFacing == CameraType.BACK) {
            recorder.setLight(Light.OFF);
        }
    }

    /**
     * Unpresses the record button, runs stopRecordingUi and clears isRecording so the next toggle
     * takes the start path again.
     */
    public final void resetRecordButton() {
        mRecordBtn.setPressed(false);
        stopRecordingUi();
        isRecording = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // leaves hasAllGranted true and shows no tip.
        boolean hasAllGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                hasAllGranted = false;
                break;
            }
        }
        if (!hasAllGranted) {
            Toast.makeText(this, R.string.alivc_recorder_camera_permission_tip, Toast.LENGTH_SHORT).show();
        }
    }

}
