/*
 * Long press toggles the home menu's edit mode.
 */
package app.main.list;

import android.view.View;

public final class MenuItemLongClickListener
implements View.OnLongClickListener {
    public final MenuAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.fragment.menuLoading = !this.adapter.fragment.menuLoading;
        // The fragment's menuAdapter is notified so that every tile rebinds. Returning true
        // consumes the long press.
        this.adapter.fragment.menuAdapter.notifyDataSetChanged();
        return true;
    }

    public MenuItemLongClickListener(MenuAdapter menuAdapter) {
        this.adapter = menuAdapter;
    }
}
