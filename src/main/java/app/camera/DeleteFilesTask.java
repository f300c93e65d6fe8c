/*
 * Deletes each given path's file on an AsyncTask background thread, skipping null paths and paths
 * with no existing file, and ignoring whether each delete succeeds.
 */
package app.camera;

import android.os.AsyncTask;

import java.io.File;

public final class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
    public final String[] paths;

    public DeleteFilesTask(String[] paths) {
        this.paths = paths;
    }

    @Override
    public final Void doInBackground(Void[] args) {
        String[] paths = this.paths;
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        return null;
    }
}
