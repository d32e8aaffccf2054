// Replacement for the core library's Formatting.
package ru.cristalix.core.formatting;

public final class Formatting {
	private Formatting() {
	}

	// A "key: value" line: the key in grey, the value in white.
	public static String keyValue(String key, String value) {
		return "\u00a77" + key + ": \u00a7f" + value;
	}
}
