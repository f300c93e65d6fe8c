/*
 * Turns the payload text SpannableBuilder.buildPayload assembles into the bytes that are sent:
 * the text as UTF-8.
 */
package app.codec;

import java.nio.charset.StandardCharsets;

public final class PayloadCodec {

    public static byte[] encode(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}
