/*
 * Gates UpgradeTasks behind a shared, synchronized map of DownloadTasks, and owns a Handler bound
 * to the main looper.
 */
package app.upgrade.tasks;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.global.ResBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import download.DownloadTask;

public final class TaskQueue
{
    public static final TaskQueue INSTANCE = new TaskQueue();
    public final ArrayList pending;
    public final Map<String, DownloadTask> itemsByKey;
    public final Handler handler;

    public TaskQueue()
    {
        this.pending = new ArrayList();
        this.itemsByKey = Collections.synchronizedMap(new HashMap<>());
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void initResources()
    {
        new ArrayList<>();
        String[] resources = ResBean.b;
        throw null;
    }

    /**
     * Being synchronized on the queue makes the emptiness check and the add one step. With an
     * empty itemsByKey the task runs at once on the caller's thread; otherwise it is appended to
     * pending.
     */
    public final synchronized void post(UpgradeTask task)
    {
        if (this.itemsByKey.size() == 0)
            task.run();
        else
            this.pending.add(task);
    }
}
