/*
 * Opens the web detail page for one activity entry when its row is tapped.
 */
package app.main.list;

import android.view.View;

import util.ApplyCodeUtils;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.ActivityModel;

public final class ActivityItemClickListener
implements View.OnClickListener {
    public final ActivityListAdapter adapter;
    public final ActivityModel.ListBean item;

    @Override
    public final void onClick(View view) {
        // The detail type is ApplyCodeUtils.getPageType applied to the entry's type, and the id
        // comes from the entry. The context is that of the adapter that created this listener, and
        // the last argument is a fixed page title.
        WebViewActivity.launch(this.adapter.context, this.item.getId(), ApplyCodeUtils.getPageType(this.item.getType()), "\u6d3b\u52a8\u8be6\u60c5");
    }

    public ActivityItemClickListener(ActivityListAdapter activityListAdapter, ActivityModel.ListBean listBean) {
        this.adapter = activityListAdapter;
        this.item = listBean;
    }
}
