package com.belvetia.bloodpressure.old.util;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * AES for the password exchange with the server, and the date formats the screens use.
 * encryptHex(content, first, second) encrypts the UTF-8 bytes of content with
 * AES/ECB/PKCS5Padding under a 128-bit key that is the raw MD5 digest of the UTF-8 bytes of
 * first + second, and returns the cipher text as lower-case hex.
 */
public class AESUtil {
	private static final String ALGORITHM = "AES";
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	public String encryptHex(String content, String first, String second) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// The key is always 16 bytes, the MD5 length that AES-128 needs, whatever the lengths
			// of first and second.
			byte[] key = digest.digest((first + second).getBytes("UTF-8"));
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, ALGORITHM));
			// The padding rounds up to whole 16-byte blocks: 5 bytes of content give 16, and
			// exactly 16 bytes give 32.
			byte[] result = cipher.doFinal(content.getBytes("UTF-8"));
			// n bytes become 2n lower-case hex characters, e.g. 16 bytes give 32 characters.
			return new String(Hex.encodeHex(result));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure gives null.
		return null;
	}

	/**
	 * "yyyy-MM-dd HH:mm" in the local zone to milliseconds; 0 when the text does not parse.
	 */
	public static long getStringToDates(String time) {
		return parse(time, "yyyy-MM-dd HH:mm");
	}

	/**
	 * "yyyy-MM-dd" (local midnight) to milliseconds; 0 when the text does not parse.
	 */
	public static long getStringToDate(String time) {
		return parse(time, "yyyy-MM-dd");
	}

	/**
	 * Milliseconds to "yyyy-MM-dd" in the local zone, e.g. "2014-03-02".
	 */
	public static String getDateToString(long time) {
		// A new formatter is made on each call, because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
	}

	/**
	 * Milliseconds to "MM-dd" in the local zone, for chart labels, e.g. "03-02".
	 */
	public static String getShortDateToString(long time) {
		return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
	}

	private static long parse(String time, String pattern) {
		try {
			// parse reads from the start of the text and ignores what follows. So "2014-03-02
			// 10:00" parses with "yyyy-MM-dd" to local midnight of that day.
			return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
