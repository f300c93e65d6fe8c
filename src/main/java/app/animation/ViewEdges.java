package app.animation;

import android.view.View;
import android.view.ViewGroup;

public final class ViewEdges
{
	/**
	 * Returns the width of the view, or 0 for a null view.
	 */
	public static int getViewWidth(View void_view)
	{
		return void_view == null? 0 : void_view.getWidth();
	}

	public static boolean isRtl(View rtl_view)
	{
		return rtl_view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
	}


	/**
	 * Returns the left edge in RTL layouts and the right edge otherwise, moved inwards by the
	 * end padding when {@code isTrim} is set. Returns 0 for a null view.
	 */
	public static int getStartEdge(View this_view, boolean isTrim)
	{
		if (this_view == null)
			return 0;

		int start_edge;
		if ( isRtl(this_view) )
			start_edge = isTrim ? this_view.getLeft() + this_view.getPaddingEnd() : this_view.getLeft();
		else
			start_edge = isTrim ? this_view.getRight() - this_view.getPaddingEnd() : this_view.getRight();

		return start_edge;
	}

	public static int getStartMargin(View this_view)
	{
		return this_view == null? 0 : ((ViewGroup.MarginLayoutParams) this_view.getLayoutParams()).getMarginStart();
	}

	public static int getEndMargin(View this_view)
	{
		return this_view == null? 0 : ((ViewGroup.MarginLayoutParams) this_view.getLayoutParams()).getMarginEnd();
	}


	/**
	 * Returns the right edge in RTL layouts and the left edge otherwise, moved inwards by the
	 * start padding when {@code fit_limits_pad} is set. Returns 0 for a null view.
	 */
	public static int getEndEdge(View this_void, boolean fit_limits_pad)
	{
		if (this_void == null)
			return 0;

		int end_edge;
		if ( isRtl(this_void) )
			end_edge = fit_limits_pad ? this_void.getRight() - this_void.getPaddingStart() : this_void.getRight();
		else
			end_edge = fit_limits_pad ? this_void.getLeft() + this_void.getPaddingStart() : this_void.getLeft();

		return end_edge;
	}
}
