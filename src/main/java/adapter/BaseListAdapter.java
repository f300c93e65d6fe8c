/*
 * Generic single-layout list adapter: subclasses implement convert() to fill a row, and ViewHolder
 * offers helpers that look up child views by id and set text, images, colours, visibility and
 * click listeners. getView looks for a cached row for the position in viewCache, and on a miss
 * builds a ViewHolder that inflates layoutId and tags the row with itself, then always calls
 * convert with that position's item. Each holder memoises child lookups in a SparseArray so an id
 * is searched in the row once. String image sources are wrapped in AuthenticatedUrl with shared
 * default headers, and other sources are passed through unchanged.
 */
package adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;

import java.util.List;

import image.AuthenticatedUrl;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Created once and shared by every adapter and holder for string image loads.
     */
    public static final Headers defaultOptions = Headers.DEFAULT;
    public final SparseArray<View> viewCache;
    public final List<T> items;
    public final Context context;
    public final int layoutId;

    public BaseListAdapter(Context context, int layoutId, List items) {
        this.context = context;
        LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
        viewCache = new SparseArray<View>();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so getItem is never asked for a position.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final T getItem(int position) {
        if (items == null) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not used; reuse is keyed only by position in viewCache.
        SparseArray<View> viewCache = this.viewCache;
        View view = viewCache.get(position);
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder(context, parent, layoutId, position);
        } else {
            viewHolder = ((ViewHolder) view.getTag());
        }
        // convert runs for new and reused holders alike, so a subclass must set every view it
        // touches on each call.
        convert(viewHolder, getItem(position));
        viewCache.put(position, view);
        return viewHolder.itemView;
    }

    public abstract void convert(ViewHolder holder, T item);

    /**
     * Shows the rows of list: when it is another list its rows replace the held ones; the rows
     * are then drawn again.
     */
    public final void refresh(List<T> list) {
        if (list != items) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static final class ViewHolder {
        public final SparseArray<View> views;
        public final ViewGroup parent;
        public final Context context;
        public final int position;
        public View itemView;

        public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
            this.parent = parent;
            this.context = context;
            this.position = position;
            this.views = new SparseArray<View>();
            (this.itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)).setTag(this);
        }

        /**
         * The cast to T is unchecked, so asking for the wrong view class fails with
         * ClassCastException where the caller assigns the result. A missing id yields null, and
         * because a cached null reads back as a miss, it is searched for again on the next call.
         */
        public final <T extends View> T findView(int viewId) {
            SparseArray<View> views = this.views;
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public final void setBackground(int viewId, int id) {
            findView(viewId).setBackgroundResource(id);
        }

        public final void setOnClick(int viewId, View.OnClickListener ocl) {
            findView(viewId).setOnClickListener(ocl);
        }

        public final void loadImage(int viewId, Object img) {
            // A null source leaves whatever image the view already shows.
            if (img == null) {
                return;
            }
            Class<?> imgc = img.getClass();
            Context context = this.context;
            // String sources are loaded with the shared default options
            if (String.class == imgc) {
                Glide.with(context).load(new AuthenticatedUrl((String) img, defaultOptions)).into((ImageView) findView(viewId));
            } else {
                // Any non-String source is handed over as it is, without request headers.
                Glide.with(context).load(img).into(((ImageView) findView(viewId)));
            }
        }

        public final void setImageResource2(int viewId, int drawableId) {
            ((ImageView) findView(viewId)).setImageResource(drawableId);
        }

        public final void setText2(int viewId, String text) {
            ((TextView) findView(viewId)).setText(text);
        }

        public final void setTextColor2(int viewId, int color) {
            ((TextView) findView(viewId)).setTextColor(color);
        }

        public final void setVisibility2(int viewId, int visibility) {
            findView(viewId).setVisibility(visibility);
        }

        /**
         * The new itemView is not tagged with this holder, and views already cached by findView
         * still point into the previous layout.
         */
        public final void setItemLayout(int layoutId) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }

        public final void setItemClick(View.OnClickListener ocl) {
            itemView.setOnClickListener(ocl);
        }

        /** Row taps reported with this holder's position. */
        public final void setItemClick(final ItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        public interface ItemClickListener {
            void onItemClick(int position);
        }
    }
}
