/*
 * Plain stand-in for the Android Support Library class of this name, used by this build because
 * SmartRefreshLayout (refresh-layout-kernel 2.x from Maven Central) is compiled against the support
 * library; it hands everything to the AndroidX class that replaced it.
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
