/*
 * Keeps a small concurrent string cache and gives indexed access to an embedded table. The table
 * starts with 4-byte entries that point to data blocks stored further on.
 */
package app.codec;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {
    // block table for multiple embedded strings.
    public static byte[] blockTable;
    public static boolean failed;
    public static boolean ready;

    /**
     * volatile and reassignable by putCache. Both methods lock on whichever map instance the field
     * holds at the time.
     */
    public static volatile ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<String, String>(8);

    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;

    /**
     * Returns an empty string for a missing key or any error. Values are only stored when
     * non-empty, so an empty result always means not found.
     */
    public static String getCache(String key) {
        String value = "";

        try {
            synchronized (cache) {
                if (cache != null && cache.containsKey(key)) {
                    value = cache.get(key);
                }
            }
        } catch (Throwable ignored) {
        }

        return value;
    }

    /**
     * Empty keys or values are ignored. The first value stored for a key wins, and later puts
     * never replace it.
     */
    public static void putCache(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized (cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap<String, String>(8);
                    }

                    if (!cache.containsKey(key)) {
                        cache.put(key, value);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    // general accessor for block table; each 4-byte index entry holds a 16-bit offset and a 16-bit length.
    public static byte[] loadEncodedBlock(int base) {

        // The table is decoded on the first call only and kept for all later calls.
        if (blockTable == null) {
            blockTable = Base64Codec.decode("ADgAJQBdABEAbgAJAHcAFQCMAEEAzQBFARIAIQEzADkBbAA9AakAoQJKASEDawAJA3QADQOBABFLWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZz09UVoyVjBVMlZ5ZG1salpRPT1JY0dodmJtVT1VYVhCb2IyNWxjM1ZpYVc1bWJ3PT1NWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua2tVM1IxWWc9PVFZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWc9PUdWRkpCVGxOQlExUkpUMDVmWjJWMFJHVjJhV05sU1dRPUVZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5rPUlZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOD1FSW10bGVTSTZJaVZ6SWl3aWNHeGhkR1p2Y20waU9pSmhibVJ5YjJsa0lpd2laR2wxSWpvaUpYTWlMQ0p3YTJjaU9pSWxjeUlzSW0xdlpHVnNJam9pSlhNaUxDSmhjSEJ1WVcxbElqb2lKWE1pTENKaGNIQjJaWEp6YVc5dUlqb2lKWE1pTENKemVYTjJaWEp6YVc5dUlqb2lKWE1pTEE9PUNJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklpd2liMkZwWkNJNklpVnpJaXdpWVdScGRTSTZJaVZ6SWl3aWIzTmZkbVZ5SWpvaUpYTWlJWVdsa1BRPT1NZkhObGNtbGhiRDA9UVlXNWtjbTlwWkY5cFpBPT0=");
        }

        byte[] tmp = new byte[4];
        // Entry base occupies bytes base*4 to base*4+3. A base past the entries, or an entry
        // pointing past the table, makes arraycopy throw.
        System.arraycopy(blockTable, base * 4, tmp, 0, 4);
        // Two big-endian 16-bit values. Entry bytes 0x01 0x02 0x00 0x10 give start 258 and length
        // 16.
        int index = (0xFF & tmp[0]) * 0x100 + (0xFF & tmp[1]);
        int len = (0xFF & tmp[2]) * 0x100 + (0xFF & tmp[3]);

        byte[] block = new byte[len];
        System.arraycopy(blockTable, index, block, 0, len);

        return block;
    }
}
