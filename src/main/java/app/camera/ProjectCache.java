/*
 * Gives each instance its own directory under the app's external files area and clears its state
 * on reset. reset first makes sure project.json exists and then deletes it. It then queues one
 * DeleteFilesTask per registered listener and empties the listener list.
 */
package app.camera;

import android.content.Context;
import android.os.AsyncTask;

import app.media.size.Constants;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.project.Listener;

public final class ProjectCache {

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int limit = Integer.MAX_VALUE;
    public int minDuration;
    public int sequence;
    public final File directory;

    public ProjectCache(Context context) {
        new Gson();
        long timestamp = System.currentTimeMillis();
        // The folder name is the creation time in milliseconds, so each instance uses a separate
        // project_json/<millis> directory.
        directory = new File(context.getExternalFilesDir(null),
                "project_json" + File.separator + timestamp);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public final void reset() {
        File project = new File(directory, "project.json");
        if (!project.exists()) {
            try {
                project.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int defaultLimit = Constants.DEFAULT_LIMIT;
        if (project.exists()) {
            project.delete();
        }
        // The copy-on-write iterator walks a snapshot, so listeners added during the loop are
        // skipped here but still removed by clear below.
        Iterator<Listener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next();
            String[] paths = {null};
            // Every task goes to the shared serial executor, so the deletions run one after
            // another in the order they were queued.
            new DeleteFilesTask(paths).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
        listeners.clear();
    }
}
