/*
 * Converts between strings and byte arrays by charset name, with UTF-8 shortcuts. Null input
 * returns null, and an unsupported charset becomes an unchecked IllegalStateException instead of
 * the checked exception.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringCodec {

	public static byte[] getUtf8Bytes(String str) {
		return StringCodec.getBytes(str, "UTF-8");
	}

	public static String utf8String(byte[] bytes) {
		return StringCodec.newString(bytes, "UTF-8");
	}

	public static byte[] getBytes(String str, String charsetName) {
		if (str == null) {
			return null;
		}

		try {
			return str.getBytes(charsetName);
		} catch (UnsupportedEncodingException e) {
			throw unsupportedEncodingError(charsetName, e);
		}
	}

	public static String newString(byte[] bytes, String charsetName) {
		if (bytes == null) {
			return null;
		}

		try {
			return new String(bytes, charsetName);
		} catch (UnsupportedEncodingException e) {
			throw unsupportedEncodingError(charsetName, e);
		}
	}

	/**
	 * Returned, not thrown, so callers throw it themselves; for charset X the message is "X: "
	 * followed by the exception's toString.
	 */
	public static IllegalStateException unsupportedEncodingError(String charsetName, UnsupportedEncodingException exception) {
		return new IllegalStateException(charsetName + ": " + exception);
	}
}
