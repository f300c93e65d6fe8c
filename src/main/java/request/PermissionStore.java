/*
 * Process-wide cache for PermissionUtils.requestPermissions: the permissions the app's manifest
 * requests, read on the first request that finds a permission missing and reused afterwards.
 */
package request;

import java.util.List;

public final class PermissionStore {

    public static List<String> registeredPermissions;
}
