/*
 * A small key-value cache that outlives the process: each value is written with Java
 * serialization to a file named after its key in the app's files folder, so values must be
 * Serializable. put and save take the value first and the key second, as their callers do.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CacheUtils {
    private static CacheUtils instance;
    private final File dir;

    private CacheUtils(Context context) {
        dir = new File(context.getFilesDir(), "cache_utils");
    }

    public static synchronized CacheUtils getInstance(Context context) {
        if (instance == null || !instance.dir.getPath().equals(new File(context.getFilesDir(), "cache_utils").getPath())) {
            instance = new CacheUtils(context);
        }
        return instance;
    }

    public void init() {
        dir.mkdirs();
    }

    private static File file(String key) {
        return new File(instance.dir, key);
    }

    public static boolean put(Object value, String key) {
        if (value == null) {
            return remove(key);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean save(Object value, String key) {
        return put(value, key);
    }

    public static Object get(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object get(Object defaultValue, String key) {
        Object value = get(key);
        return value == null ? defaultValue : value;
    }

    public static boolean contains(String key) {
        return file(key).exists();
    }

    public static boolean remove(String key) {
        return !file(key).exists() || file(key).delete();
    }
}
