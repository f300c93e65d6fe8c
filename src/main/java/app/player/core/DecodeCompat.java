/*
 * Applies a per-device decoding restriction once, when the class is first initialised. If the
 * device model equals a configured entry, H.264 hardware decoding is passed to the native player's
 * blacklist call. defaultDecodeType itself is always 0.
 */
package app.player.core;

import android.os.Build;

import com.aliyun.player.nativeclass.NativePlayerBase;

import java.util.ArrayList;

public final class DecodeCompat {
    /**
     * 默认解码器类型
     */
    public static final int defaultDecodeType;

    static {
        defaultDecodeType = 0;
        ArrayList<DeviceEntry> sConfigDecodeTypeConfig = new ArrayList<>();
        DeviceEntry deviceEntry = new DeviceEntry();
        deviceEntry.model = "Lenovo K320t";
        sConfigDecodeTypeConfig.add(deviceEntry);

        DecodeType priceType = DecodeType.HW_Decode_H264;
        for (DeviceEntry entry : sConfigDecodeTypeConfig) {
            if (entry != null && priceType != null) {
                final String model = Build.MODEL;
                // 命中配置机型时设置解码黑名单类型
                if (priceType == DecodeType.HW_Decode_H264 && model.equals(entry.model)) {
                    // The native call receives the enum's ordinal, which is 0 for HW_Decode_H264;
                    // adding a constant before it would change the number sent.
                    NativePlayerBase.nSetBlackType(priceType.ordinal());
                }
            }
        }
    }

    public static final class DeviceEntry {
        public String model;
    }

    public enum DecodeType {
        /**
         * 硬解h264。
         */
        HW_Decode_H264;

        DecodeType() {}
    }
}
