/*
 * Copies a recorded video file into the shared MediaStore video collection on external storage. It
 * inserts a pending row and streams the file into it through a writable file descriptor. It then
 * clears the pending flag and logs how long the save took.
 */
package com.tordavo.dhome.oa.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public final class VideoSaveTask implements Runnable {
    private final VideoActivity owner;
    private final String filePath;

    public VideoSaveTask(VideoActivity owner, String filePath) {
        this.owner = owner;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        String path = filePath;
        Context context = owner.activity.getApplicationContext();
        long time = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // With a start time of 12345 ms, the display name is "12345-video.mp4".
        String name = time + "-video" + ".mp4";
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Marks the row pending while bytes are written; IS_PENDING and VOLUME_EXTERNAL_PRIMARY
        // need Android 10 or later.
        values.put(MediaStore.Video.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        Uri item = resolver.insert(collection, values);
        // Copy errors are printed, and the pending row is then deleted instead of published.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(item, "w", null);
             BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(path))) {
            ParcelFileDescriptor.AutoCloseOutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
            BufferedOutputStream out = new BufferedOutputStream(outputStream);
            byte[] buf = new byte[2048];
            int len;
            // read returns -1 at end of file, so every non-negative count is written, and each
            // chunk is flushed at once.
            while ((len = inputStream.read(buf)) >= 0) {
                out.write(buf, 0, len);
                out.flush();
            }
            inputStream.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            resolver.delete(item, null, null);
            return;
        }
        values.clear();
        // Clearing the flag makes the item visible to other apps.
        values.put(MediaStore.Video.Media.IS_PENDING, 0);
        resolver.update(item,values,null,null);
        Log.i("UriUtils", "duration : " + (System.currentTimeMillis() - time));
    }
}
