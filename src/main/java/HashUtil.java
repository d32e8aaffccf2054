/*
 * Hashes bytes or UTF-8 text and compares the hex result with an expected hash.
 */
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Every hash the client checks is SHA-1, in hex.
 */
public final class HashUtil {
	private HashUtil() {
	}

	public static String hash(byte[] data) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(data));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-1, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public static boolean verify(byte[] data, String hash) {
		// Case is ignored, so an uppercase hex hash still matches the lowercase output of
		// HexFormat.
		return hash(data).equalsIgnoreCase(hash);
	}

	public static boolean verify(String data, String hash) {
		return verify(data.getBytes(StandardCharsets.UTF_8), hash);
	}
}
