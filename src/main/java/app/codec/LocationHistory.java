/*
 * Keeps a list of past locations in memory and in the file "hisloc" in the app's files directory,
 * one encrypted Base64 line per record. The constructor loads the file and schedules saveTask.
 * saveTask rewrites the file only when dirty is set, then posts itself again every minute until
 * paused. filterRecent reads the in-memory list.
 */
package app.codec;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationHistory {

    public final LinkedList<HistoryLocation> records = new LinkedList<>();
    public File historyFile;

    public boolean dirty;

    public final Handler handler;

    public boolean paused = false;

    public String encryptKey = null;

    public final Runnable saveTask = new Runnable() {
        public void run() {
            if (!paused) {
                if (dirty) {
                    StringBuilder sb = new StringBuilder();
                    for (HistoryLocation location : records) {
                        try {
                            // Records are encrypted with the key from CommonUtils.getStorageKey. A
                            // record that fails encoding is left out, and the others are still
                            // written.
                            sb.append(Base64Codec.encode(CryptoUtils.encrypt(location.toJsonString().getBytes("UTF-8"), encryptKey)) + "\n");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    String result = sb.toString();
                    // An empty list gives an empty string, which is not written, so the old file
                    // content stays even though dirty is cleared.
                    if (!TextUtils.isEmpty(result)) {
                        CommonUtils.writeToFile(historyFile, result);
                    }
                    dirty = false;
                }
                // Reposting happens only while not paused, so once paused the loop stops and
                // nothing here restarts it.
                if (handler != null) {
                    handler.postDelayed(saveTask, 60 * 1000L);
                }
            }
        }
    };

    public LocationHistory(Context context, Handler handler) {
        this.handler = handler;
        String path = context.getFilesDir().getPath();
        this.encryptKey = CommonUtils.getStorageKey(context);
        try {
            this.historyFile = new File(path, "hisloc");
        } catch (Throwable ignored) {
        }


        LinkedList<HistoryLocation> linkedList = this.records;
        // records is still empty at this point, so the constructor always reads the file. Only
        // encoding and JSON errors are caught per line, and any other exception leaves the
        // constructor.
        if (linkedList == null || linkedList.size() <= 0) {
            ArrayList lines = CommonUtils.readLines(historyFile);
            for (int i = 0; i < lines.size(); i++) {
                try {
                    String historyLocation = new String(CryptoUtils.decrypt(Base64Codec.decode((String) lines.get(i)), this.encryptKey), "UTF-8");
                    HistoryLocation location = new HistoryLocation();
                    location.fromJson(new JSONObject(historyLocation));
                    linkedList.add(location);
                } catch (UnsupportedEncodingException | JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        Handler handler2 = this.handler;
        if (handler2 != null) {
            // Removing pending callbacks first keeps only one save queued from this instance. The
            // first save runs a minute after construction.
            handler2.removeCallbacks(this.saveTask);
            this.handler.postDelayed(this.saveTask, 60 * 1000L);
        }
    }

    public ArrayList filterRecent(ArrayList primaryList, ArrayList secondaryList) {
        // Returns null when both lists are non-empty and primary holds at least 4 items or
        // secondary at least 20. For example, 4 and 1 gives null, while 3 and 19 falls through to
        // history.
        if (primaryList != null && primaryList.size() > 0 && secondaryList != null && secondaryList.size() > 0
                && (primaryList.size() >= 4 || secondaryList.size() >= 20)) {
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        int i = 0;
        ArrayList recent = new ArrayList();
        for (HistoryLocation location : this.records) {
            // 21,600,000,000 ms is 250 days. At most 10 qualifying records are returned, in list
            // order.
            if (currentTimeMillis - location.time < 21600000000L) {
                recent.add(location);
                i++;
            }
            if (i == 10) {
                break;
            }
        }
        return recent;
    }
}
