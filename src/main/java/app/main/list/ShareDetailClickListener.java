/*
 * Opens the share detail web page for the home fragment's current event.
 */
package app.main.list;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class ShareDetailClickListener
implements View.OnClickListener {
    public final EventGridAdapter adapter;

    @Override
    public final void onClick(View view) {
        // eventId is read from the fragment at tap time, so whichever image was tapped, the event
        // currently held by the fragment opens.
        WebViewActivity.launch(this.adapter.context, this.adapter.fragment.eventId, "shareDetail", "\u8be6\u60c5");
    }

    public ShareDetailClickListener(EventGridAdapter eventGridAdapter) {
        this.adapter = eventGridAdapter;
    }
}
