/*
 * Groups small static helpers for string building, Bundle creation and error logging. The same
 * class also implements several callback interfaces through the run and apply methods.
 */
package app.main.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tordavo.dhome.oa.main.fragment.ContactFragment;
import com.tencent.android.tpush.logging.TLogger;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

public final class TextHelper
implements Function,
Action {
    /**
     * Appends to the caller's builder, so the returned string is the builder's whole content, not
     * just the two added values.
     */
    public static String appendIntAndString(StringBuilder stringBuilder, int n, String string) {
        stringBuilder.append(n);
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    public static String concatThree(String string, String fragment, String string2) {
        return new StringBuilder(string).append(fragment).append(string2).toString();
    }

    /**
     * The Fragment is appended through its toString.
     */
    public static String concatWithFragment(String string, Fragment fragment, String string2) {
        return new StringBuilder(string).append(fragment).append(string2).toString();
    }

    public static Bundle createIntBundle(String key, int n) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, n);
        return bundle;
    }

    public static StringBuilder newStringBuilder(String string) {
        return new StringBuilder().append(string);
    }

    @Override
    public void run() {
        int n = ContactFragment.DEFAULT_FLAG;
    }

    @Override
    public Object apply(Object object) {
        // A non-Boolean argument fails this cast with ClassCastException; otherwise the method
        // always returns null.
        Boolean bl = (Boolean)object;
        return null;
    }

    /**
     * The throwable's toString is added after whatever the builder already holds, and the combined
     * text is logged as an error under the given tag.
     */
    public static void logError(Throwable th, StringBuilder sb, String tag) {
        sb.append(th.toString());
        TLogger.e(tag, sb.toString());
    }

    public static void throwNullPointer(Object o, int param1, int param2, int param3) {
        // Throwing a null reference makes Java throw NullPointerException, so every call ends
        // abruptly.
        throw null;
    }
}
