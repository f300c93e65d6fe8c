/*
 * Returns 0 for a missing file, otherwise the available() count of a FileInputStream closed by
 * try-with-resources.
 */
package app.support;

import java.io.File;
import java.io.FileInputStream;

public final class FileSizeUtils {

    public static long getFileSize(File file) throws Exception {
        if (!file.exists()) {
            return 0;
        }
        try (FileInputStream stream = new FileInputStream(file)) {
            return stream.available();
        }
    }
}
