/*
 * Base adapter that a pager pulls pages from. Subclasses supply the count, item creation and
 * destruction, and view matching, and may override hooks that default to no-ops or null. Change
 * notices go to two audiences: the single pager observer set through setViewPagerObserver, and any
 * observers registered on dataSetObservable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapterBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver dataSetObserver;

    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);

    public void finishUpdate(ViewGroup viewGroup) {
    }

    public abstract int getCount();

    public int getItemPosition() {
        return -1;
    }

    public CharSequence getPageTitle(int i) {
        return null;
    }

    public abstract Object instantiateItem(ViewGroup viewGroup, int i);

    public abstract boolean isViewFromObject(View view, Object obj);

    public void onItemSelected(Object obj) {
    }

    public void onUpdateStart() {
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public final void notifyDataSetChanged() {
        // The pager observer is read and notified under the adapter's lock, the same lock
        // setViewPagerObserver writes under. General observers are notified afterwards, outside
        // it.
        synchronized (this) {
            DataSetObserver viewPagerObserver = this.dataSetObserver;
            if (viewPagerObserver != null) {
                viewPagerObserver.onChanged();
            }
        }
        this.dataSetObservable.notifyChanged();
    }


    public final void setViewPagerObserver(DataSetObserver viewPagerObserver) {
        synchronized (this) {
            this.dataSetObserver = viewPagerObserver;
        }
    }
}
