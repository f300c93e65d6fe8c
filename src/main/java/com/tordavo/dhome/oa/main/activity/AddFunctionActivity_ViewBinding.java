/*
 * Fills AddFunctionActivity's header, confirm and list fields from views found in the given root,
 * and sends clicks on the cancel view to target.onClickView. The cancel view is kept only so that
 * unbind can detach its listener after clearing the fields, and unbind may run only once.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class AddFunctionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and throws if called again.
     */
    public AddFunctionActivity target;

    /**
     * The cancel view, kept only so that unbind can remove its click listener.
     */
    public View view2131230853;

    public AddFunctionActivity_ViewBinding(final AddFunctionActivity target, View source) {
        this.target = target;

        View view;
        target.header = Utils.castView(Utils.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'", TextView.class);
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", ImageView.class);
        target.functionLv = Utils.castView(Utils.findRequiredView(source, R.id.add_function_lv, "field 'functionLv'"), R.id.add_function_lv, "field 'functionLv'", ListView.class);
        // Cancel is looked up for its click handler only, because the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickView'");
        view2131230853 = view;
        view.setOnClickListener(new AddFunctionActivity_ViewBinding.CancelClickListener(target));
    }

    @Override
    public final void unbind() {
        AddFunctionActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.confirm = null;
        target.functionLv = null;

        // The listener is removed last because it holds the activity until it is detached.
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
    }

    /**
     * doClick forwards the click to target.onClickView, which closes the screen for the cancel id.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final AddFunctionActivity target;

        public CancelClickListener(AddFunctionActivity target) {
            this.target = target;
        }

        @Override
        public final void doClick(View p0) {
            this.target.onClickView(p0);
        }
    }
}
