/*
 * Names the SDK whose request payload SpannableBuilder.buildPayload assembles: its version and
 * product strings.
 */
package app.codec;

public final class SdkInfo {
    private final String sdkVersion;
    private final String product;

    public SdkInfo(String product, String sdkVersion) {
        this.product = product;
        this.sdkVersion = sdkVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getProduct() {
        return product;
    }
}
