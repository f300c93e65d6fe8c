/*
 * Writes an InputStream to a file through a pooled 64 KiB buffer, and separately groups ImageSize
 * values into sorted sets keyed by aspect ratio. The two jobs share no state: encode needs the
 * array pool, while recordSize only uses the map.
 */
package app.media.size;

import android.util.Log;

import com.aliyun.common.utils.AspectRatio;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class StreamFileEncoder implements Encoder {
    public final ArrayPool arrayPool;

    public StreamFileEncoder( ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    // Used only for grouping sizes by aspect ratio; no array pool
    public StreamFileEncoder() {
        this.arrayPool = null;
    }

    @Override
    public boolean encode( Object data, File file,  Options options) {
        // The buffer is borrowed from the pool and returned in finally, whether the copy succeeds
        // or throws.
        byte[] buffer = (byte[]) this.arrayPool.get(65536, byte[].class);
        boolean encoded = false;
        FileOutputStream outputStream = null;

        boolean result;
        try {
            outputStream = new FileOutputStream(file);

            InputStream stream;
            int read;
            // Copies chunk by chunk until read returns -1; the input stream is not closed here, so
            // it stays with the caller.
            for (stream = (InputStream) data; (read = stream.read(buffer)) != -1; outputStream.write(buffer, 0, read)) {
            }

            outputStream.close();
            result = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }

            result = encoded;
        } finally {
            // Closes again on every path so a failed copy still releases the file; closing an
            // already closed FileOutputStream has no effect.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }

            this.arrayPool.put(buffer);
        }

        return result;
    }

    public final  HashMap map=new HashMap<AspectRatio, TreeSet<ImageSize>>();

    /**
     * Reduces the size by the greatest common divisor of its sides and compares the result with
     * each key's a and b; 1920x1080 becomes 16x9 and joins that key's set. With no match, a new
     * set is started under AspectRatio.a of the raw width and height.
     */
    public void recordSize( ImageSize size){
        Iterator iterator = this.map.keySet().iterator();

        AspectRatio ratio;
        int template_w;
        int template_h;
        do {
            if (!iterator.hasNext()) {
                template_w=size.width;
                template_h=size.height;
                TreeSet<ImageSize> sizes = new TreeSet<>();
                sizes.add(size);
                this.map.put(AspectRatio.a(template_w, template_h), sizes);
                return;
            }

            ratio = (AspectRatio) iterator.next();
            template_w=size.width;
            template_h=size.height;
            int gcd = template_w;
            int divisor = template_h;

            // greatest common divisor of width and height
            while (divisor != 0) {
                int remainder = gcd % divisor;
                gcd = divisor;
                divisor = remainder;
            }

            template_w = template_w / gcd;
            template_h = template_h / gcd;
        } while (!(ratio.a == template_w && ratio.b == template_h));

        Set sizes = (Set) this.map.get(ratio);
        // The sets order by area, so a size with the same area as one already stored counts as
        // present and is skipped.
        if (sizes.contains(size)) {
            return;
        }
        sizes.add(size);
    }
}
