/*
 * Grid adapter for the feedback screen's image list, where a non-empty string is an image path and
 * an empty string is the add cell. Each bind sets either the image or the add icon and the delete
 * button's visibility. It then attaches an ImageDeleteListener and an ImagePickClickListener, both
 * of which reach the owning FeedBackActivity through the activity field.
 */
package app.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.activity.FeedBackActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class FeedbackImageAdapter extends BaseListAdapter {
  public final FeedBackActivity activity;

  @Override
  public final void convert(ViewHolder holder, Object object) {
    String path = (String) object;
    boolean isEmpty = TextUtils.isEmpty(path);
    // Empty cells show the add_person drawable and hide the delete button, so the placeholder
    // cannot be removed; the name label is hidden in both branches.
    if (isEmpty) {
      int resourceId = R.drawable.add_person;
      holder.setImageResource2(R.id.grid_image, resourceId);
      int viewId = R.id.delect_iv;
      int visibility = View.GONE;
      holder.setVisibility2(viewId, visibility);
      viewId = R.id.grid_name;
      visibility = View.GONE;
      holder.setVisibility2(viewId, visibility);
    }else{
      int viewId = R.id.grid_image;
      holder.loadImage(viewId, path);
      viewId = R.id.delect_iv;
      int visibility = View.VISIBLE;
      holder.setVisibility2(viewId, visibility);
      viewId = R.id.grid_name;
      visibility = View.GONE;
      holder.setVisibility2(viewId, visibility);
    }
    ImageDeleteListener listener = new ImageDeleteListener(this, holder);
    holder.setOnClick(R.id.delect_iv, listener);
    ImagePickClickListener listener2 = new ImagePickClickListener(this, path);
    holder.setItemClick(listener2);
  }

  public FeedbackImageAdapter(FeedBackActivity feedBackActivity, BaseActivity mActivity, ArrayList<?> list) {
    super(mActivity, R.layout.grid_item, list);
    this.activity = feedBackActivity;
  }
}
