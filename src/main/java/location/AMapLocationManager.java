/*
 * The app's wrapper over the AMap location client. The screens build one per location run, hand it
 * a listener and an option, then start, stop and destroy it. preload/prepare and initialize pass
 * the privacy consent the SDK asks for before a client may be created.
 */
package location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public class AMapLocationManager extends AMapLocationClient {

    public AMapLocationManager(Context context) {
        super(context);
    }

    /**
     * Tells the SDK that the privacy notice is included and was shown.
     */
    public static void preload(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
    }

    public static void prepare(Context context) {
        preload(context);
    }

    /**
     * Tells the SDK that the user agreed to the privacy notice (consent was given at first start).
     */
    public static void initialize(Context context) {
        AMapLocationClient.updatePrivacyAgree(context, true);
    }

    public void destroy() {
        onDestroy();
    }
}
