/*
 * The screens that are open, in the order they opened: BaseActivity adds itself on create and
 * removes itself on destroy. finishAll closes them all, as logout and a lost session do.
 */
package app.base;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityStack {
    public static ArrayList<Activity> activities = new ArrayList<>();

    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public static boolean hasMainActivity() {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                return true;
            }
        }
        return false;
    }
}
