/*
 * Gathers unrelated helpers in one class that also implements a disk cache and two callback
 * interfaces whose methods do nothing, with get always returning null. Static helpers turn
 * upper-case hex into a string, binary-search a segment directory for the segment holding a given
 * byte, and write formatted log lines. The record methods are synchronized on the instance, so at
 * most one of them runs at a time per instance. INSTANCE is the shared instance, created at class
 * load.
 */
package app.io;

import android.content.ContentValues;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.bugly.proguard.d_2;
import com.tencent.bugly.proguard.t_2;

import com.bumptech.glide.load.Key;

import app.player.core.StatusListener;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.cache.DiskCache;

public final class VideoRecordStore
        implements DiskCache,
                   StatusListener,
                   XGIOperateCallback
{
    public final static char[] EMPTY_CHARS             = {};
    public static final VideoRecordStore INSTANCE       = new VideoRecordStore();

    /**
     * Decodes pairs of upper-case hex digits into bytes and returns them as a string.
     */
    public static String decodeHex(String hex)
    {
        char[] hex_chars = hex.toCharArray();
        // An odd trailing character is ignored, since only whole pairs are decoded.
        int length = hex.length() / 2;
        byte[] decoded = new byte[length];
        for (int i = 0; i < length; i++)
        {
            int char_pos = i * 2;
            // A character outside 0-9 and A-F, including lower-case letters, gives -1 from
            // indexOf, and that -1 is used without any check.
            int high = "0123456789ABCDEF".indexOf(hex_chars[char_pos]) * 16;
            // Example: "4A" gives 4*16 + 10 = 74; & 0xff keeps the sum to one byte before the
            // cast.
            decoded[i] = (byte) ("0123456789ABCDEF".indexOf(hex_chars[char_pos + 1]) + high & 0xff);
        }
        // The bytes become text through the platform default charset.
        return new String(decoded);
    }

    /** Returns the index of the segment that contains byte {@code byte_pos}. */
    public static final int findSegment(int[] directory, byte[][] segments, int byte_pos)
    {
        int[] lookup = directory;
        // The search compares against byte_pos + 1 and looks only at the first segments.length
        // entries of directory, which must be ascending.
        int key = byte_pos + 1;
        int low = 0;
        int high = segments.length - 1;

        while (low <= high)
        {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int midByte = (low + high) >>> 1;
            int midVal = lookup[midByte];

            if (midVal < key)
            {
                low = midByte + 1;
            }
            else if (midVal > key)
            {
                high = midByte - 1;
            }
            else
            {
                return midByte;
            }
        }

        // Not found: turn the encoded insertion point back into a segment index.
        int index = -(low + 1);
        // ~(-(low + 1)) equals low, the first entry greater than the key. Example: with directory
        // {3, 7, 10} and byte_pos 4, the key is 5; mid 1 (7) sets high to 0, mid 0 (3) sets low to
        // 1, and segment 1 is returned.
        return ~index;
    }

    public synchronized
    void insertRecord(final t_2 data_val)
    {
        byte[] data_id = d_2.b(data_val);
        // Storing goes ahead only when d_2.b gives a non-null, non-empty array.
        if (data_id != null && data_id.length > 0)
        {
            ContentValues storage_values = new ContentValues();
            storage_values.put("_time"     , data_val.e);
            storage_values.put("_datas"        , data_id);

            com.tencent.bugly.proguard.c_2.b();
            throw null;
        }
    }


    public synchronized
    void saveMessage(String save_to_file, byte[] dat)
    {
        ContentValues forced_val = new ContentValues();
        forced_val.put      (""    ,  1002);
        forced_val.put      (""      , System.currentTimeMillis());
        forced_val.put      (""               , save_to_file);
        forced_val.put      (""                        , dat);

        com.tencent.bugly.proguard.c_2.b();
        throw null;
    }


    public synchronized
    void clearStore()
    {
        com.tencent.bugly.proguard.c_2.b();
        throw null;
    }

    public synchronized
    void queryAll()
    {
        new ArrayList<>();
        com.tencent.bugly.proguard.c_2.b();
        throw null;
    }


    public synchronized
    void flush()
    {
        // Any Throwable from the call is caught and printed, so flush never propagates an error.
        try
        {
            com.tencent.bugly.proguard.c_2.b();
            throw null;
        } catch (Throwable err) { err.printStackTrace(); }
    }


    public static void logMessage(int priority, String this_line, Object... args)
    {
        // String.format runs only when args are given, so a message with a bare % and no args is
        // logged as is.
        Log.println(priority, "VideoLoader", args.length > 0 ? String.format(this_line, args) : this_line);
    }


    /**
     * The listener callbacks ignore all their arguments.
     */
    @Override
    public void onStatus(int paramInt)
    {

    }

    @Override
    public void onFail(Object paramObject, int paramInt, String paramString)
    {

    }

    @Override
    public void onSuccess(Object paramObject, int paramInt)
    {

    }

    @Override
    public void put(Key paramKey, DiskCache.Writer data)
    {

    }

    /**
     * Every lookup misses, since no file is returned for any key.
     */
    @Override
    public File get(Key paramKey)
    {
        return null;
    }

    @Override
    public void delete(Key paramKey)
    {

    }

    @Override
    public void clear()
    {

    }
}
