/*
 * One runtime-permission request for PermissionUtils.requestPermissions, run by a headless
 * fragment added to the requesting activity: once attached it asks for the permissions; when the
 * answer arrives it removes itself, checks the permissions again and runs grantedAction when all
 * are held, deniedAction otherwise.
 */
package request;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionRequestTask extends Fragment {

    private static final int REQUEST_CODE = 1;

    public Runnable grantedAction;
    public Runnable deniedAction;

    private FragmentActivity activity;
    private String[] permissions;

    public static PermissionRequestTask with(FragmentActivity activity, String... permissions) {
        PermissionRequestTask task = new PermissionRequestTask();
        task.activity = activity;
        task.permissions = permissions;
        task.setRetainInstance(true);
        return task;
    }

    public void start() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(this, PermissionRequestTask.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A task the system restores after the process was killed has no request left to make.
        if (permissions == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (EasyPermissions.hasPermissions(activity, this.permissions)) {
            grantedAction.run();
        } else {
            deniedAction.run();
        }
    }
}
