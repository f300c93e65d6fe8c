/*
 * Row click handler for an education entry: it calls WebViewActivity.start with the entry id, page
 * type "diploma" and the title 证书详情, launching from the adapter's context.
 */
package app.my.ui;

import android.content.Context;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.model.EducationModel;

public final class DiplomaClickListener implements View.OnClickListener {
  public final EducationAdapter holder;

  public final EducationModel model;

  @Override
  public final void onClick(View v) {
    Context context = this.holder.context;
    String id = model.getId();
    WebViewActivity.start(context, Integer.parseInt(id), "diploma", "证书详情");
  }

  public DiplomaClickListener(EducationAdapter holder, EducationModel model) {
    this.holder = holder;
    this.model = model;
  }
}
