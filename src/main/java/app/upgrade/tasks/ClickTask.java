/*
 * Handles every button click in the upgrade UI with one listener class: the integer type picks the
 * action, and the positional args supply the activity, views, dialogs or download task it works
 * on. Actions include closing dialogs, finishing the host activity, starting or installing a
 * download, running a dialog's confirm or cancel UpgradeTask, ending the process, and resetting
 * strategy state before restarting BetaCore.
 */
package app.upgrade.tasks;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.bugly.beta.download.BetaReceiver;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.b_2;

import java.util.concurrent.ConcurrentHashMap;

import core.BetaCore;
import download.DownloadHandle;
import download.DownloadTask;
import ui.BaseDialog;
import ui.ExitDialog;
import ui.UpgradeDialog;
import upgrade.StrategyManager;

public final class ClickTask implements android.view.View.OnClickListener
{
    public final int type;
    /**
     * The expected types depend on type, for example an Activity and a ViewGroup for 1, or a
     * BaseDialog and an optional DownloadTask for 3; a wrong type ends in the catch below as a
     * ClassCastException.
     */
    public final Object[] args;

    public ClickTask(int type, Object... args)
    {
        this.type = type;
        this.args = args;
    }

    @Override
    public final void onClick(View v)
    {
        try
        {
            switch (this.type)
            {
                case 1:
                    // Finishes the activity only once the container holds no child views; with one
                    // or more children the click is ignored.
                    if (((ViewGroup) args[1]).getChildCount() <= 0)
                        ((Activity) args[0]).finish();
                    break;
                case 2:
                    ((BaseDialog) args[0]).close();
                    break;
                case 3:
                    // A null task is allowed: the dialog still closes, just without a download
                    // being started.
                    Object obj = args[1];
                    if (obj != null)
                        ((DownloadTask) obj).download();
                    ((BaseDialog) args[0]).close();
                    break;
                case 4:
                    UpgradeDialog fragment = (UpgradeDialog) args[0];
                    DownloadTask taskInfo = fragment.downloadTask;
                    b_2 upgradeInfo = fragment.upgradeInfo;
                    BetaReceiver.a(taskInfo);
                    // The confirm hook runs before the status check, so its effects happen ahead
                    // of any install or download.
                    UpgradeTask task = fragment.confirmAction;
                    if (task != null)
                        task.run();
                    // Status 1 sends the existing file at getFilePath to BetaUtils.install, and
                    // download() is still called afterwards in every case.
                    if (taskInfo.getStatus() == 1)
                    {
                        UpgradeState.INSTANCE.getClass();
                        BetaUtils.install(taskInfo.getFilePath(), upgradeInfo.k.b);
                    }
                    taskInfo.download();
                    // The dialog stays open when l is 2 and closes otherwise; updateState runs
                    // either way, so an open dialog shows the task's new status.
                    if (upgradeInfo.l != 2)
                        fragment.close();
                    fragment.updateState(taskInfo);
                    break;
                case 5:
                    UpgradeDialog downloadFragment = (UpgradeDialog) args[0];
                    taskInfo = downloadFragment.downloadTask;
                    ConcurrentHashMap<String, DownloadHandle> receivers = BetaReceiver.a;
                    receivers.remove(null);
                    taskInfo.stop();
                    downloadFragment.updateState(taskInfo);
                    break;
                case 6:
                    UpgradeDialog downloadFragment2 = (UpgradeDialog) args[0];
                    UpgradeTask task2 = downloadFragment2.cancelAction;
                    if (task2 != null)
                        task2.run();
                    downloadFragment2.close();
                    break;
                case 7:
                    ExitDialog downloadDialog = (ExitDialog) args[0];
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    break;
                case 8:
                    ((ExitDialog) args[0]).close();
                    break;
                case 9:
                    int state = BetaCore.state;
                    StrategyManager strategyManager = StrategyManager.INSTANCE;
                    Parcelable.Creator<BetaGrayStrategy> creator = BetaGrayStrategy.CREATOR;
                    // The current strategy and the store are cleared, so the prepare and start
                    // below begin without cached strategy data.
                    BetaUtils.reload();
                    strategyManager.current = null;
                    strategyManager.store.clear();
                    // Holding the BetaCore class lock keeps prepare from overlapping other code
                    // synchronized on BetaCore; a failing prepare is only printed, and start still
                    // runs.
                    synchronized (BetaCore.class)
                    {
                        try
                        {
                            BetaCore.prepare();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    BetaCore.start();
                    break;
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
