/*
 * Support-library version of the rationale dialog, extending c.o_2. Its T override builds a
 * non-cancelable androidx AlertDialog by filling the builder's AlertParams directly, with both
 * buttons sharing one PermissionDialogListener. Its s override picks up the callbacks from this.u
 * and from the attaching context, and x drops them. T reads the callbacks when it runs, so s must
 * already have run.
 */
package app.permission;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import c.o_2;

/**
 * This fragment displays the rationale dialog for the Support Fragment.
 */
public final class RationaleSupportDialogFragment extends o_2 {

	public PermissionHelper.PermissionCallbacks permissionCallbacks;
	public PermissionHelper.RationaleCallbacks rationaleCallbacks;

	// Builds the rationale dialog
	@Override
	public Dialog T() {
		this.Y = false;
		if (this.e0 != null) {
			this.e0.setCancelable(false);
		}
		// f_3 is parsed with the same keys as the framework fragment's arguments.
		PermissionDialogArgs args = new PermissionDialogArgs(this.f_3);
		PermissionDialogListener listener = new PermissionDialogListener(this, args, permissionCallbacks, rationaleCallbacks);

		AlertDialog.Builder builder;

		// A theme of 0 means no theme key was given, and the one-argument builder is used.
		if (args.theme > 0) {
			builder = new AlertDialog.Builder(j(), args.theme);
		} else {
			builder = new AlertDialog.Builder(j());
		}

		// Writing AlertParams directly matches the builder setters: cancel is disabled, both
		// buttons share the listener, and the rationale text is the message.
		AlertController.AlertParams params = builder.P;
		params.mCancelable = false;
		params.mPositiveButtonText = args.positiveButtonText;
		params.mPositiveButtonListener = listener;
		params.mNegativeButtonText = args.negativeButtonText;
		params.mNegativeButtonListener = listener;
		params.mMessage = args.rationaleMessage;

		return builder.create();
	}

	// Picks up the callbacks from the parent fragment or the attached context
	@Override
	public void s(Context context) {
		super.s(context);

		if (this.u != null) {
			if (this.u instanceof PermissionHelper.PermissionCallbacks) {
				permissionCallbacks = (PermissionHelper.PermissionCallbacks) this.u;
			}
			if (this.u instanceof PermissionHelper.RationaleCallbacks) {
				rationaleCallbacks = (PermissionHelper.RationaleCallbacks) this.u;
			}
		}
		// The context checks run last, so the attaching context takes precedence over this.u when
		// both implement an interface.
		if (context instanceof PermissionHelper.PermissionCallbacks) {
			permissionCallbacks = (PermissionHelper.PermissionCallbacks) context;
		}
		if (context instanceof PermissionHelper.RationaleCallbacks) {
			rationaleCallbacks = (PermissionHelper.RationaleCallbacks) context;
		}
	}

	// Drops the callbacks
	@Override
	public void x() {
		super.x();
		// Both callbacks are cleared, so a dialog that outlives the attachment cannot reach the
		// old host.
		this.permissionCallbacks = null;
		this.rationaleCallbacks = null;
	}
}
