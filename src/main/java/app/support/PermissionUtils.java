/*
 * Runtime-permission helpers. requestPermissions checks permissions and validates them
 * against the manifest list cached in PermissionStore.registeredPermissions. It then hands the
 * request to a PermissionRequestTask on the calling activity, which reports back through
 * PermissionCallback. getCameraPermissions builds the version-dependent camera-plus-media set, and
 * showSettingsDialog opens a settings dialog for the first permission still missing. The manifest
 * cache is static and is filled by the first call that finds a permission not granted, so every
 * later call reuses it.
 */
package app.support;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import request.PermissionRequestTask;
import request.PermissionStore;

/**
 * 权限确认工具类.
 */
public final class PermissionUtils {
	
	/**
	 * Below API 23 the callback succeeds at once with no check. Otherwise every permission must
	 * be held, and only then is onSuccess called, synchronously on the
	 * caller's thread.
	 */
	@SuppressLint("WrongConstant")
	public static void requestPermissions(Context context, PermissionCallback callback, String... permissions) {
		boolean granted;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			granted = EasyPermissions.hasPermissions(context, permissions);
			if (!granted) {
				FragmentActivity holder = (FragmentActivity) context;
				
				// 首次使用时读取清单文件中注册的权限
				if (PermissionStore.registeredPermissions == null) {
					Context holderContext = holder;
					List<String> manifestPermissions;
					try {
						String[] requestedPermissions = holderContext.getPackageManager()
								.getPackageInfo(holderContext.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
						// An app whose manifest requests no permissions is rejected outright, and
						// its own package not being found is treated as impossible, hence
						// AssertionError.
						if (requestedPermissions == null || requestedPermissions.length == 0) {
							throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
						}
						manifestPermissions = Arrays.asList(requestedPermissions);
					} catch (PackageManager.NameNotFoundException e) {
						throw new AssertionError("Package name cannot be found.");
					}
					// Copied into an ArrayList because the Arrays.asList view is fixed-size and
					// the voicemail alias may need appending. When
					// android.permission.ADD_VOICEMAIL is registered, the com.android.voicemail
					// name also passes the check below.
					PermissionStore.registeredPermissions = new ArrayList<>(manifestPermissions);
					if (PermissionStore.registeredPermissions.contains("android.permission.ADD_VOICEMAIL")) {
						PermissionStore.registeredPermissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
					}
				}
				
				// The first requested name missing from the cached manifest list aborts with
				// IllegalStateException before any request is started.
				if (permissions.length == 0) {
					throw new IllegalArgumentException("Please enter at least one permission.");
				} else {
					for (String per : permissions) {
						if (!PermissionStore.registeredPermissions.contains(per)) {
							throw new IllegalStateException(String.format("The permission %1$s is not registered in manifest.xml", per));
						}
					}

					// The task's granted and denied actions, each built from the callback and context,
					// are attached before start() is called.
					PermissionRequestTask task = PermissionRequestTask.with(holder, permissions);
					task.grantedAction = callback::onSuccess;
					task.deniedAction = () -> callback.onRequestFailed(context);
					task.start();
				}
				
			} else {
				callback.onSuccess();
			}
		} else {
			callback.onSuccess();
		}
	}
	
	/**
	 * CAMERA is always appended last: on API 33 and up the result is READ_MEDIA_IMAGES, CAMERA;
	 * below that it is READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA.
	 */
	public static String[] getCameraPermissions() {
		String[] permissions;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			permissions = new String[] {
					Manifest.permission.READ_MEDIA_IMAGES,
			};
		} else {
			permissions = new String[] {
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
			};
		}
		permissions = Arrays.copyOf(permissions, permissions.length + 1);
		permissions[permissions.length - 1] = Manifest.permission.CAMERA;
		return permissions;
	}
	
	/**
	 * 弹Dialog设置未授权的权限.<br/>
	 * 目前只考虑只有一个未授权的情况。
	 */
	public static void showSettingsDialog(String message, FragmentActivity context, String... permissions) {
		// Each permission is checked alone. The loop stops at the first one not
		// granted, so at most one dialog is shown, and none when all are held or the list is
		// empty.
		for (String per : permissions) {
			String[] single = {per};
			boolean granted = EasyPermissions.hasPermissions(context, single);
			if(!granted) {
				String label;
				switch (per) {
				case Manifest.permission.CAMERA:
					label = "相机权限";
					break;
				case Manifest.permission.READ_EXTERNAL_STORAGE:
				case Manifest.permission.WRITE_EXTERNAL_STORAGE:
					label = "存储权限";
					break;
				case Manifest.permission.READ_MEDIA_IMAGES:
					label = "相册权限";
					break;
				case Manifest.permission.RECORD_AUDIO:
					label = "音频权限";
					break;
				case Manifest.permission.ACCESS_COARSE_LOCATION:
				case Manifest.permission.ACCESS_FINE_LOCATION:
					label = "定位权限";
					break;
				default:
					label = "缺少权限,影响使用";
				}
				// The caller's message and the label chosen above, which pairs share and unknown
				// permissions replace with generic text, are set on the builder before it is built
				// and shown.
				AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(context);
				builder.setRationale(message);
				builder.setTitle(label);
				builder.build().show();
				break;
			}
		}
	}

	public interface PermissionCallback {
		void onSuccess();
		void onRequestFailed(Context context);
	}
}
