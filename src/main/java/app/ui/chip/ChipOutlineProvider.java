/*
 * Supplies a view outline taken from the chip's drawable; the view argument is ignored in favour
 * of the stored chip, and with no drawable the outline is passed to OutlineCompat.clear instead.
 */
package app.ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;


public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip; // View

        public ChipOutlineProvider(final Chip chip) {
        super();
        this.chip = chip;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(final View view, final Outline outline) {
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            outline.setAlpha(0f);
        }
    }
}
