/*
 * Long-click handler that returns false, so the long press is left unconsumed.
 */
package adapterholder;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }
}
