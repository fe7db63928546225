package com.alrilio.android.leaguegenius.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.ByteArrayBuffer;

public class DataUtils {
	/**
	 * Reads the input stream and returns a string
	 */
	public static String toString(InputStream input) throws IOException {
        // Reads in 4096-byte chunks until read returns 0 or -1, then closes the stream even though
        // the caller supplied it.
        byte[] bytes = new byte[4096];
        ByteArrayBuffer baf = new ByteArrayBuffer(4096);
        int read = 0;
        int threshold = 4096;
        while (true) {
            read = input.read(bytes, 0, threshold);
            //If we have reached end of file, break
            if (read <= 0) {
                break;
            }
            baf.append(bytes, 0, read);
        }
        input.close();

        // Decodes with the platform default charset.
        return new String(baf.toByteArray());
    }
	
	/**
	 * Parses a float, returning the parsed value or 0 if a NumberFormatException was thrown.
	 * 
	 * @param value The string to parse.
	 * @return The parsed float or 0.
	 */
	public static float safeFloat(String value) {
		float result = 0;
		try {
			result = Float.parseFloat(value);
		} catch(NumberFormatException e) {
			// Do nothing; leave value as 0
		}
		return result;
	}
	
	/**
     * Parses an integer, returning the parsed value or 0 if a NumberFormatException was thrown.
     * 
     * @param value The string to parse.
     * @return The parsed integer or 0.
     */
	public static int safeInt(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);
        } catch(NumberFormatException e) {
            // Do nothing; leave value as 0
        }
        return result;
    }
	
	/**
     * Parses a long, returning the parsed value or 0 if a NumberFormatException was thrown.
     * 
     * @param value The string to parse.
     * @return The parsed long or 0.
     */
    public static long safeLong(String value) {
        long result = 0;
        try {
            result = Long.parseLong(value);
        } catch(NumberFormatException e) {
            // Do nothing; leave value as 0
        }
        return result;
    }
	
	/**
	 * Transforms an optionally delimited string of numbers into an array of integers 
	 * (with 0 for non-parsable values), or an empty array if the input is null or empty.
	 * @param input The optionally delimited string of numbers
	 * @param delimiter The regular expression used to split the string of numbers
	 * @return result The parsed array of integers
	 */
	public static int[] safeIntSplit(String input, String delimiter) {
		int[] result = new int[0];
		if (!TextUtils.isEmpty(input)) {
			// The delimiter is a regular expression, so characters such as "|" or "." must be
			// escaped.
			String[] sRes = input.split(delimiter);
			result = new int[sRes.length];
			
			for (int i=0; i<sRes.length; i++) {
				result[i] = DataUtils.safeInt(sRes[i]);
			}
		}
		return result;
	}
	
	public static long[] safeLongSplit(String input, String delimiter) {
        long[] result = new long[0];
        if (!TextUtils.isEmpty(input)) {
            String[] sRes = input.split(delimiter);
            result = new long[sRes.length];
            
            for (int i=0; i<sRes.length; i++) {
                result[i] = DataUtils.safeLong(sRes[i]);
            }
        }
        return result;
    }
}
