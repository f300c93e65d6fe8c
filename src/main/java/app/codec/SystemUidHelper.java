/*
 * Looks up the numeric user id of the package named "android".
 */
package app.codec;

import android.content.pm.PackageManager;

public final class SystemUidHelper {
    public static int getAndroidUid(PackageManager pm) throws PackageManager.NameNotFoundException {
        return pm.getPackageUid("android", 0);
    }
}
