/*
 * Shows a grid of event images on the home screen, each bound from a plain URL string in
 * item_event_gridview.
 */
package app.main.list;

import android.content.Context;

import adapter.BaseListAdapter;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.fragment.HomeFragment;

import java.util.ArrayList;

public final class EventGridAdapter
extends BaseListAdapter {
    public final HomeFragment fragment;

    public EventGridAdapter(HomeFragment homeFragment, Context context, ArrayList arrayList) {
        super(context, R.layout.item_event_gridview, arrayList);
        this.fragment = homeFragment;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        // Items must be Strings or this cast fails. Every image gets a ShareDetailClickListener
        // that opens the fragment's eventId, not a target of its own.
        String url = (String)object;
        viewHolder.loadImage(R.id.item_event_iv, url);
        viewHolder.setOnClick(R.id.item_event_iv, new ShareDetailClickListener(this));
    }
}
