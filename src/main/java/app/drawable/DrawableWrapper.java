/*
 * Wraps another Drawable and forwards nearly every drawing, sizing, state, alpha and tint call
 * straight to it, so a subclass can override a few methods and inherit the rest. The wrapper
 * registers itself as the inner drawable's callback and re-raises that drawable's invalidate and
 * schedule requests as its own, so whatever host holds the wrapper sees them. Bounds and level
 * reach the inner drawable through the onBoundsChange and onLevelChange hooks, not through direct
 * setters.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The drawable every call is forwarded to. Almost every method dereferences it without a null
     * check, so a wrapper built with null fails on first use.
     */
    public Drawable wrappedDrawable;

    public DrawableWrapper(Drawable drawable) {
        Drawable drawable2 = this.wrappedDrawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            // Becoming the callback is what routes the inner drawable's requests into
            // invalidateDrawable, scheduleDrawable and unscheduleDrawable below. Without it, the
            // inner drawable's changes would never reach the wrapper's host.
            drawable.setCallback(this);
        }
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.wrappedDrawable.isAutoMirrored();
    }

    @Override
    public final void setAutoMirrored(boolean z) {
        this.wrappedDrawable.setAutoMirrored(z);
    }

    @Override
    public void setHotspot(float x, float y) {
        Drawable drawable = this.wrappedDrawable;
        // Hotspot calls are forwarded only on API 21 and above. On older releases they are
        // dropped, and setHotspotBounds does the same.
        if (Build.VERSION.SDK_INT >= 21) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        Drawable drawable = this.wrappedDrawable;
        if (Build.VERSION.SDK_INT >= 21) {
            drawable.setHotspotBounds(i, i2, i3, i4);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public final boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    @Override
    public final int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        // The argument is ignored. Whichever drawable asked, the wrapper invalidates itself, which
        // passes the request on to its own callback.
        invalidateSelf();
    }

    @Override
    public final boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Drawable.setBounds calls this hook after storing the new rectangle, so the inner
        // drawable ends up with exactly the wrapper's bounds.
        this.wrappedDrawable.setBounds(rect);
    }

    @Override
    public final boolean onLevelChange(int i) {
        // Returns whether the inner drawable reported a visible change for the new level, which
        // tells Drawable.setLevel whether to invalidate.
        return this.wrappedDrawable.setLevel(i);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Re-posts the inner drawable's runnable under the wrapper's own callback.
        // unscheduleDrawable mirrors this for removal.
        scheduleSelf(runnable, j);
    }

    @Override
    public final void setAlpha(int i) {
        this.wrappedDrawable.setAlpha(i);
    }

    @Override
    public final void setChangingConfigurations(int i) {
        this.wrappedDrawable.setChangingConfigurations(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(boolean z) {
        this.wrappedDrawable.setDither(z);
    }

    @Override
    public final void setFilterBitmap(boolean z) {
        this.wrappedDrawable.setFilterBitmap(z);
    }

    @Override
    public boolean setState(int[] iArr) {
        return this.wrappedDrawable.setState(iArr);
    }

    @Override
    public final void setTint(int i) {
        // Tint goes through DrawableCompat rather than a direct call on the inner drawable, and
        // setTintList and setTintMode take the same route.
        DrawableCompat.setTint(this.wrappedDrawable, i);
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrappedDrawable, colorStateList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, mode);
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.wrappedDrawable.setVisible(z, z2);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
