/*
 * Delete button handler for a feedback image cell. It removes the image at the holder's position
 * from the activity's images list, appends a trailing empty entry when the last remaining item is
 * a real path, and then refreshes the grid.
 */
package app.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.my.activity.FeedBackActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;

public final class ImageDeleteListener implements View.OnClickListener {
  public final FeedbackImageAdapter adapter;

  public final BaseListAdapter.ViewHolder holder;

  @Override
  public final void onClick(View v) {
    int position = this.holder.position;
    this.adapter.activity.images.remove(position);
    FeedBackActivity feedback = this.adapter.activity;
    ArrayList images = feedback.images;
    if (images != null) {
      int size = images.size();
      if (size > 0) {
        int idx = 0;
        // an empty entry at the end stands for the "add image" cell
        while (idx < feedback.images.size()) {
          String item = (String) feedback.images.get(idx);
          boolean empty = TextUtils.isEmpty(item);
          if (!empty) {
            // For example, removing index 0 from ["a","b"] leaves ["b"]; "b" is last and
            // non-empty, so "" is appended, and the loop reaches "" and stops. A list left empty
            // gets nothing appended.
            int last = feedback.images.size() - 1;
            if (idx == last) {
              String newContent = new String();
              feedback.images.add(newContent);
            }
          }
          idx += 1;
        }
      }
    }
    feedback.adapter.notifyDataSetChanged();
  }

  public ImageDeleteListener(FeedbackImageAdapter adapter, BaseListAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
