package app.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public abstract class InterpolatorCurves
{
	public static final LinearCurve		linear		= new LinearCurve();
	public static final AccelDecelCurve	accelDecel	= new AccelDecelCurve();

	public abstract float accelerate  (float t);
	public abstract float decelerate  (float t);
	        public float ratio         (float t) { return 1.0f; }

	/**
	 * Linear curve: both sides return the input unchanged.
	 */
	public static final class LinearCurve extends InterpolatorCurves
	{
		@Override
		public final float accelerate (final float result) { return result; }

		@Override
		public final float decelerate (final float result) { return result; }
	}

	/**
	 * Curve backed by an accelerate and a decelerate interpolator with a factor of 3.
	 * The ratio is the reciprocal of the decelerated value plus the inverted accelerated value.
	 */
	public static final class AccelDecelCurve extends InterpolatorCurves
	{
		public final AccelerateInterpolator	accelerator	= new AccelerateInterpolator  (3);
		public final DecelerateInterpolator	decelerator	= new DecelerateInterpolator  (3);

		@Override
		public final float accelerate (final float t)
		{
			return accelerator.getInterpolation(t);
		}

		@Override
		public final float decelerate (final float t)
		{
			return decelerator.getInterpolation(t);
		}

		@Override
		public final float ratio      (final float t)
		{
			final float n0 = 1.0f - accelerate(t);
			final float n1 =        decelerate(t);
			final float sN = n0 + n1;
			float u = 1.0f / sN;
			return u;
		}
	}
}
