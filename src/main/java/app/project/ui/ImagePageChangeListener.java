/*
 * Keeps the page indicators of the image pager screen in step with the ViewPager's current page.
 */
package app.project.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.activity.ImagePagerActivity;

public final class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ImagePagerActivity activity;

    @Override
    public final void onPageScrolled(int index, float offset, int pixels) {
    }

    // marks only the indicator of the selected page
    @Override
    public final void onPageSelected(int position) {
        // Every indicator is visited, so the one selected before is cleared. With three indicators
        // and position 1, only index 1 ends up selected.
        for (int i = 0; i < activity.indicators.size(); i++) {
            activity.indicators.get(i).setSelected(i == position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public ImagePageChangeListener(final ImagePagerActivity activity) {
        this.activity = activity;
    }
}
