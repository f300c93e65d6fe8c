/*
 * Handles button clicks on the rationale dialog. Each constructor records a host object along with
 * the parsed dialog arguments and the optional callbacks. The positive button tells the rationale
 * callback and then re-issues the permission request through EasyPermissions' PermissionHelper for the host. Any other button
 * reports the rationale as denied and hands every requested permission to onPermissionsDenied.
 */
package app.permission;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * This listener handles logic for when buttons on the permission dialog are clicked.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

	public final EasyPermissions.RationaleCallbacks rationaleCallbacks;
	public final EasyPermissions.PermissionCallbacks callbacks;
	public final PermissionDialogArgs args;
	public final Object host;

	public PermissionDialogListener(final RationaleSupportDialogFragment fragment, PermissionDialogArgs args,
							 EasyPermissions.PermissionCallbacks callbacks, EasyPermissions.RationaleCallbacks rationaleCallbacks) {
		// Uses the parent fragment as the host when it is non-null, otherwise the activity.
		this.host = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
		this.args = args;
		this.callbacks = callbacks;
		this.rationaleCallbacks = rationaleCallbacks;
	}

	public PermissionDialogListener(final RationaleDialogFragment sysFragment, PermissionDialogArgs args,
							 EasyPermissions.PermissionCallbacks callbacks, EasyPermissions.RationaleCallbacks rationaleCallbacks) {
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
				rationaleCallbacks.onRationaleAccepted(requestCode);
			}
			// Fragment is checked before Activity; a host of neither type, including null, throws.
			if (host instanceof Fragment) {
				PermissionHelper.newInstance((Fragment) host).directRequestPermissions(requestCode, permissions);
			} else if (host instanceof Activity) {
				PermissionHelper.newInstance((Activity) host).directRequestPermissions(requestCode, permissions);
			} else {
				throw new RuntimeException("Host must be an Activity or Fragment!");
			}
		} else {
			// Every non-positive button counts as a denial, and the full permissions array is
			// reported, not a subset.
			if (rationaleCallbacks != null) {
				rationaleCallbacks.onRationaleDenied(requestCode);
			}
			if (callbacks != null) {
				callbacks.onPermissionsDenied(requestCode, Arrays.asList(permissions));
			}
		}
	}
}
