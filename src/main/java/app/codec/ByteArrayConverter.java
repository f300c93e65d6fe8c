/*
 * Decodes the bytes to a string with ByteDecoder and encodes that string back to bytes.
 */
package app.codec;

/**
 * 字节数组转换器
 */
public final class ByteArrayConverter extends BaseConverter {

	public ByteArrayConverter(ConverterContext context) {
		super(context);
	}

	@Override
	public byte[] transform(byte[] source) {
		String content = null;
		try {
			content = ByteDecoder.decode(source);
		} catch (Throwable thrown) {
			// Any failure is rethrown to the caller; nothing is passed to the encoder.
			thrown.printStackTrace();
			throw new IllegalArgumentException("Unable to decode source bytes", thrown);
		}
		return StringEncoder.encode(content);
	}
}
