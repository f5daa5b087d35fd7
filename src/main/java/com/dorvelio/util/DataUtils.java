/*
 * Parses the trimmed text as an int and returns defaultValue when it is not a valid number.
 */
package com.dorvelio.util;

public class DataUtils {

	public static int parseIntOrDefault(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

}
