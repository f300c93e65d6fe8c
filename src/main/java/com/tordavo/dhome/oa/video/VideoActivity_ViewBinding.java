/*
 * Binds VideoActivity's view fields to views under the given layout root, sends five button clicks
 * to the activity's OnClickView, and tears all of this down in unbind. The constructor looks up
 * each view by id and casts it to the field's type. It keeps the clickable views in private fields
 * so unbind can detach their listeners. unbind must run at most once, after construction, and the
 * target is cleared first so a second call fails fast.
 */
package com.tordavo.dhome.oa.video;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.video.util.CircleButtonView;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the already-unbound flag.
   */
  private VideoActivity target;

  /**
   * Kept only so unbind can remove the listener, while the target's own field is cleared
   * separately.
   */
  private View backView;

  private View switchCameraView;

  private View switchLightView;

  private View completeView;

  private View deleteView;

  /**
   * Construction fails if any id is missing from source or its view has the wrong class, because
   * findRequiredView and castView throw rather than leave a null field.
   */
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.play = Utils.castView(Utils.findRequiredView(source, R.id.play_surfaceview, "field 'play'"), R.id.play_surfaceview, "field 'play'", SurfaceView.class);
    // Reused for each clickable view: it is found once, cast into the target field, saved here and
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.aliyun_back, "field 'backBtn' and method 'OnClickView'");
    target.backBtn = Utils.castView(view, R.id.aliyun_back, "field 'backBtn'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_camera, "field 'switchCamera' and method 'OnClickView'");
    target.switchCamera = Utils.castView(view, R.id.switch_camera, "field 'switchCamera'", ImageView.class);
    switchCameraView = view;
    view.setOnClickListener(new SwitchCameraClickListener(target));
    view = Utils.findRequiredView(source, R.id.switch_light, "field 'switchLight' and method 'OnClickView'");
    target.switchLight = Utils.castView(view, R.id.switch_light, "field 'switchLight'", ImageView.class);
    switchLightView = view;
    view.setOnClickListener(new SwitchLightClickListener(target));
    view = Utils.findRequiredView(source, R.id.video_complete, "field 'completeBtn' and method 'OnClickView'");
    target.completeBtn = Utils.castView(view, R.id.video_complete, "field 'completeBtn'", ImageView.class);
    completeView = view;
    view.setOnClickListener(new CompleteClickListener(target));
    view = Utils.findRequiredView(source, R.id.video_delete, "field 'deleteBtn' and method 'OnClickView'");
    target.deleteBtn = Utils.castView(view, R.id.video_delete, "field 'deleteBtn'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DeleteClickListener(target));
    // The record button and preview surface get no listener here, so unbind only nulls their
    // fields.
    target.mRecordBtn = Utils.castView(Utils.findRequiredView(source, R.id.video_btn, "field 'mRecordBtn'"), R.id.video_btn, "field 'mRecordBtn'", CircleButtonView.class);
    target.surfaceView = Utils.castView(Utils.findRequiredView(source, R.id.video_surfaceview, "field 'surfaceView'"), R.id.video_surfaceview, "field 'surfaceView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play = null;
    target.backBtn = null;
    target.switchCamera = null;
    target.switchLight = null;
    target.completeBtn = null;
    target.deleteBtn = null;
    target.mRecordBtn = null;
    target.surfaceView = null;

    // Listeners are removed so these views stop holding references to the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    switchLightView.setOnClickListener(null);
    switchLightView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }

  /**
   * DebouncingOnClickListener ignores further taps until its re-enable post has run, so a quick
   * double tap calls OnClickView only once.
   */
  private final static class BackClickListener extends DebouncingOnClickListener {
    private final VideoActivity activity;

    public BackClickListener(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      // All five listeners call the same handler, so the activity has to tell the buttons apart by
      // the view passed in.
      activity.OnClickView(view);
    }
  }

  private final static class SwitchCameraClickListener extends DebouncingOnClickListener {
    private final VideoActivity activity;

    public SwitchCameraClickListener(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.OnClickView(view);
    }
  }

  private final static class SwitchLightClickListener extends DebouncingOnClickListener {
    private final VideoActivity activity;

    public SwitchLightClickListener(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.OnClickView(view);
    }
  }

  private final static class CompleteClickListener extends DebouncingOnClickListener {
    private final VideoActivity activity;

    public CompleteClickListener(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.OnClickView(view);
    }
  }

  private final static class DeleteClickListener extends DebouncingOnClickListener {
    private final VideoActivity activity;

    public DeleteClickListener(VideoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.OnClickView(view);
    }
  }
}
