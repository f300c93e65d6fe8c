/*
 * Applies window insets for a ViewPager whose pages each need the full insets. The pager first
 * applies them to itself. If anything remains, every child receives the same insets, and the pager
 * reports, per side, the smallest amount any child left. tempRect is reused across calls to hold
 * those per-side values.
 */
package app.pager;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import java.util.WeakHashMap;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    public final Rect tempRect;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.tempRect = new Rect();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only on API 21 and above does the view apply the insets itself. If that changes them,
        // the result replaces the incoming insets for the rest of the method.
        if (Build.VERSION.SDK_INT >= 21) {
            WindowInsets platformInsets = insets.toWindowInsets();
            if (platformInsets != null) {
                WindowInsets appliedInsets = view.onApplyWindowInsets(platformInsets);
                if (!appliedInsets.equals(platformInsets)) {
                    insets = WindowInsetsCompat.toWindowInsetsCompat(appliedInsets);
                }
            }
        }
        if (insets.isConsumed()) {
            return insets;
        }

        // Seeding with the incoming values keeps the result from exceeding them, and with no
        // children the values come back unchanged. Example: with top 48, one child returns 0 and
        // another 48, so the pager reports top 0.
        int left = insets.getSystemWindowInsetLeft();
        Rect rect = this.tempRect;
        rect.left = left;
        rect.top = insets.getSystemWindowInsetTop();
        rect.right = insets.getSystemWindowInsetRight();
        rect.bottom = insets.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.viewPager;
        int count = viewGroup.getChildCount();
        // Each child gets the full insets; keep the smallest value consumed per side.
        for (int i = 0; i < count; i++) {
            WindowInsetsCompat newChildInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insets);
            rect.left = Math.min(newChildInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(newChildInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(newChildInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(newChildInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return insets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
