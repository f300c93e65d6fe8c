/*
 * Handles button clicks on the rationale dialog. Each constructor records a host object along with
 * the parsed dialog arguments and the optional callbacks. The positive button tells the rationale
 * callback and then re-issues the permission request through db.e_2 for the host. Any other button
 * reports the rationale as denied and hands every requested permission to onPermissionsDenied.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * This listener handles logic for when buttons on the permission dialog are clicked.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

	public final PermissionHelper.RationaleCallbacks rationaleCallbacks;
	public final PermissionHelper.PermissionCallbacks callbacks;
	public final PermissionDialogArgs args;
	public final Object host;

	public PermissionDialogListener(final RationaleSupportDialogFragment fragment, PermissionDialogArgs args,
							 PermissionHelper.PermissionCallbacks callbacks, PermissionHelper.RationaleCallbacks rationaleCallbacks) {
		// Uses fragment.u as the host when it is non-null, otherwise fragment.f().
		this.host = fragment.u != null ? fragment.u : fragment.f();
		this.args = args;
		this.callbacks = callbacks;
		this.rationaleCallbacks = rationaleCallbacks;
	}

	public PermissionDialogListener(final RationaleDialogFragment sysFragment, PermissionDialogArgs args,
							 PermissionHelper.PermissionCallbacks callbacks, PermissionHelper.RationaleCallbacks rationaleCallbacks) {
		// For the framework fragment the host is its Activity, which is null if the fragment is
		// not attached.
		this.host = sysFragment.getActivity();
		this.args = args;
		this.callbacks = callbacks;
		this.rationaleCallbacks = rationaleCallbacks;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		int requestCode = args.requestCode;
		String[] permissions = args.permissions;

		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (rationaleCallbacks != null) {
				rationaleCallbacks.onRationaleAccepted();
			}
			// Fragment is checked before Activity; a host of neither type, including null, throws.
			if (host instanceof Fragment) {
				db.e_2.d((Fragment) host).a(requestCode, permissions);
			} else if (host instanceof Activity) {
				db.e_2.c((Activity) host).a(requestCode, permissions);
			} else {
				throw new RuntimeException("Host must be an Activity or Fragment!");
			}
		} else {
			// Every non-positive button counts as a denial, and the full permissions array is
			// reported, not a subset.
			if (rationaleCallbacks != null) {
				rationaleCallbacks.onRationaleDenied();
			}
			if (callbacks != null) {
				callbacks.onPermissionsDenied(Arrays.asList(permissions));
			}
		}
	}
}
