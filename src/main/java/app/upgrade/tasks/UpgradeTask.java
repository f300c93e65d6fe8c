/*
 * Runs one step of the in-app upgrade flow per instance, chosen by an integer type with positional
 * args. The steps show upgrade dialogs now or after a delay, and retry while a dialog cannot
 * appear yet. They record the display or dismissal of a BetaGrayStrategy by updating its flag,
 * timestamp and counter, saving it and reporting a "pop" event. They also start, stop or install a
 * DownloadTask, pass download events to listener lists, and route check results to callbacks.
 * Instances are used as ClickTask's dialog hooks and handed to TaskQueue.post.
 */
package app.upgrade.tasks;

import android.content.IntentFilter;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.bugly.beta.download.BetaReceiver;
import com.tencent.bugly.beta.ui.BetaActivity;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.b_2;
import com.tencent.bugly.proguard.t_2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import download.DownloadListener;
import download.DownloadTask;
import stats.EventLog;
import stats.EventReporter;
import tracker.ActivityTracker;
import ui.BaseFragment;
import ui.DialogLauncher;
import ui.UpgradeDialog;
import upgrade.CheckTask;
import upgrade.StateCallback;
import upgrade.UpgradeCallback;

public final class UpgradeTask implements Runnable
{
    /**
     * Selects the branch in run; values with no matching case do nothing.
     */
    public final int type;
    /**
     * Kept by reference, so the branches that write into it (6 and 12) change what the next run of
     * the same instance sees.
     */
    public final Object[] args;

    public UpgradeTask(
        int type,
        Object... args)
    {
        this.type = type;
        this.args = args;
    }

    @Override
    public final void run()
    {
        try
        {
            switch (this.type)
            {
                case 1:
                    try
                    {
                        synchronized (UpgradeState.INSTANCE)
                        {
                            try
                            {
                                throw null;
                            }
                            catch (Exception exception)
                            {
                                TextUtils.isEmpty(null);
                                Parcelable.Creator<BetaGrayStrategy> creator = BetaGrayStrategy.CREATOR;
                                BetaUtils.reload();
                                UpgradeState.INSTANCE.notifyAll();
                            }
                        }
                        new BetaReceiver();
                        new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                        throw null;
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                    break;
                case 2:
                    DialogLauncher.show((BaseFragment) args[0], (Boolean) args[1]);
                    break;
                case 3:
                    // Acts only on a run that finds d false: it sets d and stamps c with the
                    // current time, so later runs keep the first timestamp.
                    BetaGrayStrategy _strategy = (BetaGrayStrategy) args[0];
                    DownloadTask _taskInfo = (DownloadTask) args[1];
                    if (!_strategy.d)
                    {
                        _strategy.d = true;
                        _strategy.c = System.currentTimeMillis();
                        b_2 _upgradeInfo = _strategy.a;
                        // Only strategies whose info has u equal to 1 are written under the shared
                        // key; a null a skips the save.
                        if (_upgradeInfo != null && _upgradeInfo.u == 1)
                            BetaUtils.save("app.upgrade.strategy.bch", _strategy);
                    }
                    // No event is reported while the task is in status 2; status 1 reports kind 4,
                    // and every other status reports kind 3.
                    if (_taskInfo.getStatus() != 2)
                    {
                        if (_taskInfo.getStatus() == 1)
                        {
                            EventReporter reporter = EventReporter.INSTANCE;
                            reporter.report(
                                new t_2(
                                    "pop",
                                    System.currentTimeMillis(),
                                    (byte) 4,
                                    0L,
                                    _strategy.a.j,
                                    _strategy.a.r,
                                    _strategy.a.u));
                        }
                        else
                        {
                            EventReporter reporter = EventReporter.INSTANCE;
                            reporter.report(
                                new t_2(
                                    "pop",
                                    System.currentTimeMillis(),
                                    (byte) 3,
                                    0L,
                                    _strategy.a.j,
                                    _strategy.a.r,
                                    _strategy.a.u));
                        }
                    }
                    break;
                case 4:
                    BetaGrayStrategy strategy = (BetaGrayStrategy) args[0];
                    DownloadTask taskInfo = (DownloadTask) args[1];
                    boolean isSilent = (Boolean) args[2];
                    // Nothing changes while the task is in status 2; otherwise d is cleared and c
                    // is reset to now.
                    if (taskInfo.getStatus() != 2)
                    {
                        strategy.d = false;
                        strategy.c = System.currentTimeMillis();

                        // b grows by one unless the call is silent or l is 2, so a non-silent run
                        // with l equal to 1 and b equal to 0 leaves b at 1.
                        if (!isSilent && (strategy.a == null || strategy.a.l != 2))
                            strategy.b += 1;

                        b_2 upgradeInfo = strategy.a;
                        if (upgradeInfo != null && upgradeInfo.u == 1)
                            BetaUtils.save("app.upgrade.strategy.bch", strategy);

                        // Kind 2 is reported whenever the status is not 2 and the info is
                        // present, whether or not b changed.
                        EventReporter reporter = EventReporter.INSTANCE;
                        if (upgradeInfo != null)
                        reporter.report(
                            new t_2(
                                "pop",
                                System.currentTimeMillis(),
                                (byte) 2,
                                0L,
                                strategy.a.j,
                                strategy.a.r,
                                strategy.a.u));
                    }
                    break;
                case 5:
                    UpgradeState.INSTANCE.getClass();
                    // Records args[0] as a String entry in EventLog.
                    EventLog.record((String) args[0]);
                    break;
                case 6:
                    synchronized (this)
                    {
                        // Runs args[1] at most once per instance. The flag in args[0] is set to
                        // TRUE under this instance's lock before the call, so a second run, even
                        // on another thread, finds it set and skips. If args[1] throws, the flag
                        // stays TRUE.
                        if (!((Boolean) args[0]).booleanValue())
                        {
                            args[0] = Boolean.TRUE;
                            ((Runnable) args[1]).run();
                        }
                    }
                    break;
                case 7:
                    ((UpgradeDialog) args[0]).refresh();
                    break;
                case 8:
                    // A null list is skipped, and null entries are passed over while the remaining
                    // listeners still get onUpdate with args[1].
                    List<DownloadListener> listeners = (List<DownloadListener>) args[0];
                    if (listeners != null)
                    {
                        for (DownloadListener listener : listeners)
                        {
                            if (listener != null)
                                listener.onUpdate((DownloadTask) args[1]);
                        }
                    }
                    break;
                case 9:
                    List<DownloadListener> downloadListeners = (List<DownloadListener>) args[0];
                    if (downloadListeners != null)
                    {
                        for (DownloadListener listener : downloadListeners)
                        {
                            // Same fan-out as branch 8, but calling onComplete.
                            if (listener != null)
                                listener.onComplete((DownloadTask) args[1]);
                        }
                    }
                    DownloadTask downloadedTask = (DownloadTask) args[1];
                    UpgradeState.INSTANCE.getClass();
                    break;
                case 10:
                    List<DownloadListener> progressListeners = (List<DownloadListener>) args[0];
                    if (progressListeners != null)
                    {
                        for (DownloadListener listener : progressListeners)
                        {
                            if (listener != null)
                            {
                                DownloadTask info = (DownloadTask) args[1];
                                int percent = ((Integer) args[2]).intValue();
                                String ip = (String) args[3];
                                // Listeners receive only the task, but args[2] and args[3] must
                                // still be an Integer and a String: a failed cast stops the loop
                                // at the first non-null listener.
                                listener.onProgress(info);
                            }
                        }
                    }
                    break;
                case 11:
                    // Passes the fragment, both flags and the delay straight through to
                    // DialogLauncher.showDelayed.
                    DialogLauncher.showDelayed((BaseFragment) args[0], (Boolean) args[1], (Boolean) args[2], (Long) args[3]);
                    args[0].hashCode();
                    break;
                case 12:
                    CheckTask deviceUuid = (CheckTask) args[1];
                    // Locking the CheckTask makes the running test and the write of TRUE into
                    // args[0] one step for all code synchronized on the same CheckTask.
                    // schedule(0) is requested only when the flag in args[0] is false and no check
                    // is running.
                    synchronized (deviceUuid)
                    {
                        if (!((Boolean) args[0]).booleanValue() && !deviceUuid.running)
                        {
                            args[0] = Boolean.TRUE;
                            deviceUuid.schedule(0);
                            throw null;
                        }
                    }
                    break;
                case 13:
                    DownloadTask strategyTaskInfo = (DownloadTask) args[0];
                    BetaGrayStrategy betaGrayStrategy = (BetaGrayStrategy) args[1];
                    // Works as a toggle. Null arguments do nothing, and status 2 stops the task.
                    // Statuses 0, 1, 3, 4 and 5 go through the same d, c, save and report steps as
                    // branch 3, then download. Any other status is ignored.
                    if (strategyTaskInfo != null && betaGrayStrategy != null)
                    {
                        int status = strategyTaskInfo.getStatus();
                        if (status == 2)
                            strategyTaskInfo.stop();
                        else if (status == 0
                            || status == 1
                            || status == 3
                            || status == 4
                            || status == 5)
                        {
                            if (!betaGrayStrategy.d)
                            {
                                betaGrayStrategy.d = true;
                                betaGrayStrategy.c = System.currentTimeMillis();

                                b_2 upgradeInfo = betaGrayStrategy.a;
                                if (upgradeInfo != null && upgradeInfo.u == 1)
                                    BetaUtils.save("app.upgrade.strategy.bch", betaGrayStrategy);
                            }

                            if (strategyTaskInfo.getStatus() != 2)
                            {
                                if (strategyTaskInfo.getStatus() == 1)
                                {
                                    EventReporter reporter = EventReporter.INSTANCE;
                                    reporter.report(
                                        new t_2(
                                            "pop",
                                            System.currentTimeMillis(),
                                            (byte) 4,
                                            0L,
                                            betaGrayStrategy.a.j,
                                            betaGrayStrategy.a.r,
                                            betaGrayStrategy.a.u));
                                }
                                else
                                {
                                    EventReporter reporter = EventReporter.INSTANCE;
                                    reporter.report(
                                        new t_2(
                                            "pop",
                                            System.currentTimeMillis(),
                                            (byte) 3,
                                            0L,
                                            betaGrayStrategy.a.j,
                                            betaGrayStrategy.a.r,
                                            betaGrayStrategy.a.u));
                                }
                            }

                            // Status 1 hands the existing file to BetaUtils.install first;
                            // download() is then called for every accepted status.
                            if (strategyTaskInfo.getStatus() == 1)
                            {
                                UpgradeState.INSTANCE.getClass();
                                BetaUtils.install(strategyTaskInfo.getFilePath(), betaGrayStrategy.a.k.b);
                            }

                            strategyTaskInfo.download();
                        }
                    }
                    break;
                case 14:
                    DownloadTask downloadTaskInfo = (DownloadTask) args[0];
                    BetaGrayStrategy downloadStrategy = (BetaGrayStrategy) args[1];
                    boolean cancel = ((Boolean) args[2]).booleanValue();
                    // A null-guarded form of branch 4, with args[2] in place of its silent flag: a
                    // true value leaves b unchanged.
                    if (downloadTaskInfo != null && downloadStrategy != null)
                    {
                        if (downloadTaskInfo.getStatus() != 2)
                        {
                            downloadStrategy.d = false;
                            downloadStrategy.c = System.currentTimeMillis();
                            if (!cancel && (downloadStrategy.a == null || downloadStrategy.a.l != 2))
                                downloadStrategy.b += 1;

                            b_2 upgradeInfo = downloadStrategy.a;
                            if (upgradeInfo != null && upgradeInfo.u == 1)
                                BetaUtils.save("app.upgrade.strategy.bch", downloadStrategy);

                            EventReporter reporter = EventReporter.INSTANCE;
                            if (upgradeInfo != null)
                            reporter.report(
                                new t_2(
                                    "pop",
                                    System.currentTimeMillis(),
                                    (byte) 2,
                                    0L,
                                    downloadStrategy.a.j,
                                    downloadStrategy.a.r,
                                    downloadStrategy.a.u));
                        }
                    }
                    break;
                case 15:
                    BaseFragment fragmentBase = (BaseFragment) args[0];
                    // The dialog is shown only when the fragment is not busy and BetaActivity is
                    // not the top activity. Otherwise the code falls through to the retry call
                    // below with this same task and 3000 ms.
                    if (!fragmentBase.isBusy())
                    {
                        ConcurrentHashMap activeDialogs = DialogLauncher.dialogs;
                        String topActivity = null;
                        try
                        {
                            // A SecurityException is ignored quietly, and other errors are
                            // printed. Either way topActivity stays null, which never equals the
                            // BetaActivity name, so the dialog is still shown.
                            topActivity = ActivityTracker.getInstance().topActivityName;
                        }
                        catch (SecurityException exception)
                        {
                        }
                        catch (Exception exception)
                        {
                            exception.printStackTrace();
                        }
                        if (!TextUtils.equals(topActivity, BetaActivity.class.getCanonicalName()))
                        {
                            DialogLauncher.showDelayed((BaseFragment) args[0], (Boolean) args[1], (Boolean) args[2], (Long) args[3]);
                            break;
                        }
                    }
                    // Try again later while the dialog cannot be shown yet.
                    com.tencent.bugly.proguard.e_2.i(this, 3000L);
                    break;
                case 16:
                    UpgradeCallback callback = (UpgradeCallback) args[0];
                    int dialogPercent = ((Integer) args[1]).intValue();
                    BetaGrayStrategy dialogStrategy = (BetaGrayStrategy) args[2];
                    boolean closeable = ((Boolean) args[3]).booleanValue();
                    boolean finishOnCancel = ((Boolean) args[4]).booleanValue();
                    // onResult is called even when the strategy or its info is null. When info is
                    // present, j, k and q must be non-null; otherwise the exception is printed and
                    // onResult is skipped.
                    if (dialogStrategy != null)
                    {
                        b_2 strategyInfo = dialogStrategy.a;
                        if (strategyInfo != null)
                        {
                            int code = strategyInfo.j.d;
                            String text = strategyInfo.k.c;
                            String title = strategyInfo.q.get("IMG_title");
                        }
                    }
                    callback.onResult();
                    break;
                case 17:
                    try
                    {
                        UpgradeState.INSTANCE.getClass();
                        throw null;
                    }
                    catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                    break;
                case 18:
                    StateCallback dialogAction = (StateCallback) args[0];
                    int dialogResult = ((Integer) args[1]).intValue();
                    ((Boolean) args[2]).booleanValue();
                    // Maps the result code to the callback: -1 calls onFailed, 0 onSuccess, 1
                    // onNoUpdate, 2 onChecking and 3 onCompleted, and any other code calls
                    // nothing. args[2] must be a Boolean, or the branch stops before this switch.
                    switch (dialogResult)
                    {
                        case -1:
                            dialogAction.onFailed();
                            break;
                        case 0:
                            dialogAction.onSuccess();
                            break;
                        case 1:
                            dialogAction.onNoUpdate();
                            break;
                        case 2:
                            dialogAction.onChecking();
                            break;
                        case 3:
                            dialogAction.onCompleted();
                            break;
                    }
                    break;
            }
        }
        catch (Exception exception2)
        {
            // Every failure, including a wrong argument type, is printed and swallowed, so a task
            // posted to a queue or handler never throws to whatever runs it.
            exception2.printStackTrace();
        }
    }
}
