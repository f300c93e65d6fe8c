/*
 * Swaps a view's background while it is touched: args[0] is shown on ACTION_DOWN (0) and
 * ACTION_MOVE (2), and args[1] on any other action, such as up or cancel.
 */
package app.upgrade.tasks;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class TouchBackgroundListener implements android.view.View.OnTouchListener
{
    public final Object[] args;

    public TouchBackgroundListener(Object... args)
    {
        this.args = args;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        try
        {
            int action = event.getAction();
            Object[] args = this.args;
            if (action == 0 || action == 2)
                v.setBackgroundDrawable((Drawable) args[0]);
            else
                v.setBackgroundDrawable((Drawable) args[1]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so click listeners on the same view still
        // fire.
        return false;
    }
}
