package compat;

import android.webkit.WebSettings;

/** The API 21 web setting that WebViewDetailActivity applies: pages may not mix http content into https. */
public final class WebSettingsHelper {
    public static void configure(WebSettings settings) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
}
