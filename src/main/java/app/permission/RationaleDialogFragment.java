/*
 * Framework DialogFragment that shows a non-cancelable rationale dialog with a positive and a
 * negative button. onAttach collects callbacks from the parent fragment and from the attaching
 * context. onCreateDialog then builds an AlertDialog from the fragment arguments and routes both
 * buttons to one PermissionDialogListener. The listener copies the callbacks when it is
 * constructed, so they must be resolved before the dialog is built.
 */
package app.permission;

import pub.devrel.easypermissions.EasyPermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/**
 * This fragment displays the rationale dialog.
 */
public final class RationaleDialogFragment extends DialogFragment{

	public EasyPermissions.PermissionCallbacks callbacks;
	public EasyPermissions.RationaleCallbacks rationaleCallbacks;
	/**
	 * Becomes true in onSaveInstanceState and is never reset in this class.
	 */
	public boolean stateSaved = false;


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (getParentFragment() != null) {
			if (getParentFragment() instanceof EasyPermissions.PermissionCallbacks) {
				this.callbacks = (EasyPermissions.PermissionCallbacks) getParentFragment();
			}
			if (getParentFragment() instanceof EasyPermissions.RationaleCallbacks) {
				this.rationaleCallbacks = (EasyPermissions.RationaleCallbacks) getParentFragment();
			}
		}

		// The context checks run after the parent checks, so a context that implements an
		// interface replaces the parent fragment for it.
		if (context instanceof EasyPermissions.PermissionCallbacks) {
			this.callbacks = (EasyPermissions.PermissionCallbacks) context;
		}

		if (context instanceof EasyPermissions.RationaleCallbacks) {
			this.rationaleCallbacks = (EasyPermissions.RationaleCallbacks) context;
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Disabled on both the fragment and the dialog, so the user can leave only by choosing a
		// button.
		this.setCancelable(false);

		// getArguments() must be non-null, because PermissionDialogArgs reads from it directly.
		PermissionDialogArgs args = new PermissionDialogArgs(getArguments());
		PermissionDialogListener listener = new PermissionDialogListener(this, args, callbacks, rationaleCallbacks);

		AlertDialog.Builder builder;

		// A theme of 0, which is what an absent key gives, falls back to the activity's default
		// dialog theme.
		if (args.theme > 0) {
			builder = new AlertDialog.Builder(getActivity(), args.theme);
		} else {
			builder = new AlertDialog.Builder(getActivity());
		}

		return builder
				.setCancelable(false)
				.setPositiveButton(args.positiveButtonText, listener)
				.setNegativeButton(args.negativeButtonText, listener)
				.setMessage(args.rationaleMessage)
				.create();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clears the permission callback on detach; onAttach sets it again if the fragment is
		// attached anew.
		this.callbacks = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		stateSaved = true;
		super.onSaveInstanceState(outState);
	}
}
