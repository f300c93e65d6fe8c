/*
 * Full-screen pager over a discussion's pictures: the extras "imgurls" (the addresses), "position"
 * (the one tapped, shown first) and "imagesize" (the tapped thumbnail's ImageSize). Each page shows
 * one picture; a row of dots under them marks the page shown (ImagePageChangeListener).
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.Headers;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.mvp.SpannableBuilder;
import app.project.ui.ImagePageChangeListener;
import app.support.CommonUtils;
import image.AuthenticatedUrl;

/**
 * Every part of the screen is built in initData; initViews does nothing, so the pager and dots
 * exist only after initData runs.
 */
public class ImagePagerActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.guideGroup)
    LinearLayout guideGroup;

    /**
     * One dot per picture, in page order.
     */
    public final List<View> indicators = new ArrayList<>();

    /**
     * Size in pixels of the thumbnail that was tapped.
     */
    public static class ImageSize implements Serializable {
        /**
         * Both sizes are final, so a size is fixed once built, and Serializable lets it travel as
         * an intent extra.
         */
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    public final SpannableBuilder createPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        // The caller must put "imgurls"; without it urls is null, and getCount and the dot loop
        // below would fail on it.
        final ArrayList<String> urls = getIntent().getStringArrayListExtra("imgurls");
        // With no "position" extra the pager opens on the first picture.
        int position = getIntent().getIntExtra("position", 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key is its own ImageView, because instantiateItem returns the view
                // it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A fresh ImageView is made per page, and Glide fills it once the picture arrives.
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ImagePagerActivity.this).load(new AuthenticatedUrl(urls.get(index), Headers.DEFAULT)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // The object is the ImageView made in instantiateItem, so removing it undoes that
                // add.
                container.removeView((View) object);
            }
        });
        // If dpToPx gives 16 px, each dot is 16 px square with 8 px on each side, which leaves 16
        // px between neighbours.
        int size = CommonUtils.dpToPx(this, 8);
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.i7talk_dot);
            guideGroup.addView(dot);
            // The dot at index i belongs to page i, because dots are added in the same order as
            // the urls.
            indicators.add(dot);
        }
        ImagePageChangeListener listener = new ImagePageChangeListener(this);
        pager.addOnPageChangeListener(listener);
        // The listener is attached before this call, so a move to another page is reported to it.
        pager.setCurrentItem(position);
        // Setting the page the pager already shows, such as 0 on a fresh pager, fires no page
        // change, so the listener is called directly to mark the first dot. For other positions it
        // may hear the same page twice.
        listener.onPageSelected(position);
    }
}
