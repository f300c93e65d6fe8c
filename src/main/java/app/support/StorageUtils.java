/*
 * Keeps storage paths in static fields, first as folders under an "OA" directory on external
 * storage; createDirs either makes those folders or repoints them at public directories by SDK
 * level, beside delete and size-formatting helpers.
 */
package app.support;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class StorageUtils {

    public static String imageDir;
    public static String videoDir;
    public static String iconDir;
    public static String audioDir;
    public static String dataDir;
    public static final String infoDir;
    public static final String logDir;

    static {
        // Built once at class load; infoDir and logDir are final and keep these values, while the
        // other five may be replaced by createDirs.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/OA";
        imageDir = root + "/Image";
        videoDir = root + "/Video";
        iconDir = root + "/Ico";
        audioDir = root + "/Audio";
        dataDir = root + "/Data";
        infoDir = root + "/Info";
        logDir = root + "/Log";
    }

    public static void createDirs() {

        // Above SDK 29 the five mutable paths switch to shared public directories and nothing is
        // created, so infoDir and logDir stay under /OA without being made here.
        if (Build.VERSION.SDK_INT > 29) {

            imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            videoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
            audioDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath();
            dataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
            iconDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        } else {

            ensureDir(imageDir);
            ensureDir(videoDir);
            ensureDir(audioDir);
            ensureDir(dataDir);
            ensureDir(infoDir);
            ensureDir(iconDir);
            ensureDir(logDir);
        }
    }

    /**
     * Does nothing for null, empty or existing paths; otherwise creates the directory with any
     * missing parents and ignores whether that succeeded.
     */
    public static void ensureDir(String path) {

        if (path == null || path.equals("")) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        //noinspection ResultOfMethodCallIgnored
        file.mkdirs();
    }

    public static void deleteFile(String path) {
        File file = new File(path);

        if (!file.exists()) {
            return;
        }

        // Only plain files are removed; directories are left alone, and the log line is written
        // only when delete succeeds.
        if (file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + path + "成功！");
            }
        }
    }

    /**
     * Integer division truncates at each step: 5,000,000 bytes gives 4882 KB and 4882 * 100 / 1024
     * = 476, printed "4.76MB"; 3,000,000,000 bytes reaches 2861 MB and 2861 * 100 / 1024 = 279, printed "2.79GB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }
        size = size / 1024;
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        }
        if (size < 1024 * 1024) {
            size = size * 100 / 1024;
            return String.valueOf(size / 100) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf(size % 100) + "MB";
        }
        size = size / 1024;
        size = size * 100 / 1024;
        long leftIntPart = size / 100;
        long rightIntPart = size % 100;
        return String.valueOf(leftIntPart) + "." + (rightIntPart < 10 ? "0" : "") + String.valueOf(rightIntPart) + "GB";
    }

}
