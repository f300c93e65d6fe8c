/*
 * Helpers that call methods and read fields by name with access checks lifted, hash text to hex,
 * and build a public key from an encoded string. Failure handling differs by method: some throw,
 * and others log and return null.
 */
package app.codec;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public final class ReflectUtil {
    /**
     * Finds only a static method declared directly on the named class, not an inherited one. It is
     * made accessible and invoked with a null receiver, and lookup and invocation exceptions go to
     * the caller.
     */
    public static Object invokeStaticMethod(String className, String methodName, Class[] params, Object[] args) throws Exception {
        Class clazz = Class.forName(className);
        Method method = clazz.getDeclaredMethod(methodName, params);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(null, args);
    }

    /**
     * Null text gives null. If the digest fails, the error is reported and an empty byte array is
     * hex-encoded in place of the digest.
     */
    public static String md5(String text) {
        byte[] digest;
        if (text == null) {
            return null;
        }
        try {
            MessageDigest gmb = MessageDigest.getInstance(TextCodec.decode("ETUQ1"));
            gmb.update(TextCodec.toBytes(text));
            digest = gmb.digest();
        } catch (Throwable e) {
            ErrorReporter.report("MD5", "gmb", e);
            digest = new byte[0];
        }
        String result = null;
        try {
            return TextCodec.toHex(digest);
        } catch (Throwable e) {
            ErrorReporter.report("ut", "h2s", e);
            return result;
        }
    }

    public static Object invokeMethod(Object target, Class clazz, String methodName, Object... args) throws Exception {
        // Parameter types come from the runtime classes of the arguments. Integer, Boolean and
        // Double map to primitives so that int, boolean and double parameters match. Other
        // wrappers such as Long stay boxed. A null argument throws NullPointerException before the
        // lookup.
        Class[] paramTypes = new Class[args.length];
        int length = args.length;
        for (int i = 0; i < length; i++) {
            paramTypes[i] = args[i].getClass();
            if (paramTypes[i] == Integer.class) {
                paramTypes[i] = Integer.TYPE;
            }
            if (paramTypes[i] == Boolean.class) {
                paramTypes[i] = Boolean.TYPE;
            }
            if (paramTypes[i] == Double.class) {
                paramTypes[i] = Double.TYPE;
            }
        }
        Method declaredMethod = clazz.getDeclaredMethod(methodName, paramTypes);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        // Invocation failures, including exceptions thrown inside the target, return null instead
        // of propagating, and only an InvocationTargetException has its cause logged. Lookup
        // failures above still throw.
        try {
            return declaredMethod.invoke(target, args);
        } catch (Throwable e) {
            try {
                if (e instanceof InvocationTargetException) {
                    LogHelper.logError("Reflect", "invokeMethod ".concat(methodName), ((InvocationTargetException) e).getTargetException());
                }
            } catch (Throwable ignored) {
            }
            return null;
        }
    }

    /**
     * Searches only the runtime class of target, because getDeclaredMethod ignores superclasses.
     * Every failure, including a null target, becomes null.
     */
    public static Object invokeMethodSafe(Object target, String methodName, Object... args) {
        try {
            return invokeMethod(target, target.getClass(), methodName, args);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object getStaticField(String className, String fieldName) throws Exception {
        Class clazz = Class.forName(className);
        // getField finds only public fields, including inherited ones. Passing clazz as the
        // receiver works for static fields because the receiver is ignored.
        Field field = clazz.getField(fieldName);
        field.setAccessible(true);
        return field.get(clazz);
    }

    public static PublicKey parsePublicKey(String key) throws Exception {
        try {
            // Key bytes come from SdkCore.decodeKey and are parsed as an X.509 encoded key. Each
            // of the three expected failures is rethrown as a plain Exception with its own
            // message, so callers cannot catch the specific type.
            return KeyFactory.getInstance(TextCodec.decode("EUlNB")).generatePublic(new X509EncodedKeySpec(SdkCore.decodeKey(key)));
        } catch (NoSuchAlgorithmException ignored) {
            throw new Exception("\u65e0\u6b64\u7b97\u6cd5");
        } catch (InvalidKeySpecException ignored) {
            throw new Exception("\u516c\u94a5\u975e\u6cd5");
        } catch (NullPointerException ignored) {
            throw new Exception("\u516c\u94a5\u6570\u636e\u4e3a\u7a7a");
        }
    }
}
