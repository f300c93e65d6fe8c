/*
 * Turns t into a value read from a table of samples: t at or past either end clamps to 0 or 1,
 * otherwise the segment holding t is chosen.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class ArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public ArrayInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        if (t >= 1f) return 1f;
        if (t <= 0f) return 0f;
        // Five values: step 0.25, t 0.6 gives position 2, currentStep 0.5, lerpFactor 0.4.
        int position = Math.min((int)(t * (values.length - 1)), values.length - 2);
        float currentStep = position * step;
        float lerpFactor = (t - currentStep) / step;
        return (values[position + 1] - values[position]) * lerpFactor + values[position];
    }
}
