/*
 * Support-library version of the rationale dialog, an AppCompatDialogFragment. Its onCreateDialog
 * builds a non-cancelable androidx AlertDialog through the builder, with both buttons sharing one
 * PermissionDialogListener. Its onAttach picks up the callbacks from the parent fragment and from
 * the attaching context, and onDetach drops them. onCreateDialog reads the callbacks when it runs,
 * so onAttach must already have run.
 */
package app.permission;

import pub.devrel.easypermissions.EasyPermissions;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * This fragment displays the rationale dialog for the Support Fragment.
 */
public final class RationaleSupportDialogFragment extends AppCompatDialogFragment {

	public EasyPermissions.PermissionCallbacks permissionCallbacks;
	public EasyPermissions.RationaleCallbacks rationaleCallbacks;

	// Builds the rationale dialog
	@Override
	public Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
		setCancelable(false);
		if (getDialog() != null) {
			getDialog().setCancelable(false);
		}
		// The arguments are parsed with the same keys as the framework fragment's arguments.
		PermissionDialogArgs args = new PermissionDialogArgs(getArguments());
		PermissionDialogListener listener = new PermissionDialogListener(this, args, permissionCallbacks, rationaleCallbacks);

		AlertDialog.Builder builder;

		// A theme of 0 means no theme key was given, and the one-argument builder is used.
		if (args.theme > 0) {
			builder = new AlertDialog.Builder(getContext(), args.theme);
		} else {
			builder = new AlertDialog.Builder(getContext());
		}

		// Through the builder setters: cancel is disabled, both
		// buttons share the listener, and the rationale text is the message.
				builder.setCancelable(false);
		builder.setPositiveButton(args.positiveButtonText, listener);
		builder.setNegativeButton(args.negativeButtonText, listener);
		builder.setMessage(args.rationaleMessage);

		return builder.create();
	}

	// Picks up the callbacks from the parent fragment or the attached context
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (getParentFragment() != null) {
			if (getParentFragment() instanceof EasyPermissions.PermissionCallbacks) {
				permissionCallbacks = (EasyPermissions.PermissionCallbacks) getParentFragment();
			}
			if (getParentFragment() instanceof EasyPermissions.RationaleCallbacks) {
				rationaleCallbacks = (EasyPermissions.RationaleCallbacks) getParentFragment();
			}
		}
		// The context checks run last, so the attaching context takes precedence over getParentFragment() when
		// both implement an interface.
		if (context instanceof EasyPermissions.PermissionCallbacks) {
			permissionCallbacks = (EasyPermissions.PermissionCallbacks) context;
		}
		if (context instanceof EasyPermissions.RationaleCallbacks) {
			rationaleCallbacks = (EasyPermissions.RationaleCallbacks) context;
		}
	}

	// Drops the callbacks
	@Override
	public void onDetach() {
		super.onDetach();
		// Both callbacks are cleared, so a dialog that outlives the attachment cannot reach the
		// old host.
		this.permissionCallbacks = null;
		this.rationaleCallbacks = null;
	}
}
