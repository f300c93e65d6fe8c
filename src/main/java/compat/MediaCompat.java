/*
 * Static helpers that each wrap one Android framework call with fixed arguments: building an
 * accessibility collection item, answering a media browser request with null, and checking an
 * encoder's bitrate mode.
 */
package compat;

import android.media.MediaCodecInfo;
import android.service.media.MediaBrowserService;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MediaCompat {
    public static AccessibilityNodeInfo.CollectionItemInfo createCollectionItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The fifth argument is the heading flag, always passed as false here.
        return AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    }

    public static void sendEmptyResult(MediaBrowserService.Result result) {
        result.sendResult(null);
    }

    public static boolean supportsCbrMode(MediaCodecInfo.EncoderCapabilities encoderCapabilities) {
        // 2 is MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR.
        return encoderCapabilities.isBitrateModeSupported(2);
    }
}
