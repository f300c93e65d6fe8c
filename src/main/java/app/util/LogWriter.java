/*
 * Buffers characters written to it and sends each finished line to the debug log under a fixed
 * tag. Text with no newline after it stays buffered until flush or close sends it.
 */
package app.util;

import android.util.Log;

import java.io.Writer;

@Deprecated
public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
    }

    /**
     * Writes the buffered text to the log and clears the buffer.
     */
    public final void logBuffer() {
        // Copied to a local so the length check, the log call and the delete all act on the same
        // builder.
        StringBuilder buffer = this.buffer;
        // Skipping an empty buffer means two newlines in a row log nothing for the empty line
        // between them.
        if (buffer.length() > 0) {
            Log.d(this.tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void write(char[] charArray, int i, int length) {
        // Reads length characters from index i onward; for "ab\ncd" it logs "ab" and keeps "cd"
        // buffered.
        for (int j = 0; j < length; ++j) {
            char c = charArray[i + j];
            if (c == '\n') {
                logBuffer();
                // The newline is never appended, so logged lines carry no line terminator.
                continue;
            }
            buffer.append(c);
        }
    }

    @Override
    public final void close() {
        logBuffer();
    }

    @Override
    public final void flush() {
        this.logBuffer();
    }
}
