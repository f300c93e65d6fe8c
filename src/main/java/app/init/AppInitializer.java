/*
 * The set-up that runs once the user has agreed to the agreement (SplashActivity when the cached
 * "checkbox" is set, LoginActivity before a password login), between creating the storage
 * directories and the push set-up. In the first commit it is a call into an SDK that the code does
 * not name (z0.a_2.d(activity)); nothing of it is visible to the project, so it does nothing here.
 */
package app.init;

import android.app.Activity;

public final class AppInitializer {

    public static void init(Activity activity) {
    }
}
