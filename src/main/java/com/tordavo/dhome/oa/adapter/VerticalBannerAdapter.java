/*
 * Base for adapters feeding a VerticalBannerView: the constructor rejects a null or empty item
 * list with a RuntimeException, and subclasses supply createView and bindView to build views and
 * fill them from items.
 */
package com.tordavo.dhome.oa.adapter;

import android.view.View;

import java.util.List;

public abstract class VerticalBannerAdapter<T> {

    public List<T> items;
    public DataChangeListener dataObserver;
    public VerticalBannerAdapter(List<T> items) {
        this.items = items;
        if (items==null||items.isEmpty()){
            throw new RuntimeException("nothing to show");
        }
    }

    /**
     * items is public and may later be set to null, in which case 0 is returned.
     */
    public final int getCount() {
        return null == items ? 0 : items.size();
    }

    public abstract void bindView(View view,T item);

    public abstract View createView(VerticalBannerView parent);

    public interface DataChangeListener {
        void onChanged();
    }


}
