/*
 * Reads the rationale dialog's settings from a Bundle into final fields, using fixed string keys.
 */
package app.permission;

import android.os.Bundle;

/**
 * This class converts a Bundle into explicit constructor arguments for the Permission dialog.
 */
public final class PermissionDialogArgs {

	public final int requestCode;
	public final String[] permissions;
	public final String negativeButtonText;
	public final String positiveButtonText;
	public final String rationaleMessage;
	public final int theme;

	public PermissionDialogArgs(Bundle args) {
		this.positiveButtonText = args.getString("positiveButton");
		this.negativeButtonText = args.getString("negativeButton");
		this.rationaleMessage = args.getString("rationaleMsg");
		// Missing int keys read as 0, and both dialogs treat a theme of 0 as the default builder
		// theme; missing strings read as null.
		this.theme = args.getInt("theme");
		this.requestCode = args.getInt("requestCode");
		this.permissions = args.getStringArray("permissions");
	}
}
