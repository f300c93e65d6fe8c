/*
 * Plain stand-in for the Aliyun short-video SDK's AspectRatio (its copy of CameraView's
 * AspectRatio), which is not served by Maven Central: a(x, y) gives the ratio reduced by the
 * greatest common divisor, held in a and b (1920, 1080 gives 16 and 9). Only what
 * app.media.size.StreamFileEncoder uses.
 */
package com.aliyun.common.utils;

public final class AspectRatio {

    public final int a;
    public final int b;

    private AspectRatio(int x, int y) {
        a = x;
        b = y;
    }

    public static AspectRatio a(int x, int y) {
        int gcd = x, divisor = y;
        while (divisor != 0) {
            int remainder = gcd % divisor;
            gcd = divisor;
            divisor = remainder;
        }
        return new AspectRatio(x / gcd, y / gcd);
    }
}
