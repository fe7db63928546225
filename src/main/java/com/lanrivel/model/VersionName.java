/*
 * Parses a version name once into int parts, then isOlderThan compares two of them part by part.
 */
package com.lanrivel.model;

/**
 * A dotted version name such as "5.4.11", compared part by part as numbers, so "5.10" is newer
 * than "5.9" and a missing part counts as 0 ("5.4" equals "5.4.0").
 */
public class VersionName {
    private final int[] parts;

    public VersionName(String versionName) {
        // A null name has no parts, so it compares equal to "0".
        String[] texts = versionName == null ? new String[0] : versionName.trim().split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // Only the leading digits of a part count, e.g. "11-beta" reads as 11.
            String digits = texts[i].replaceAll("^(\\d*).*$", "$1");
            parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    public boolean isOlderThan(VersionName other) {
        // e.g. 5.9 against 5.10: the first parts agree at 5, then 9 < 10, so 5.9 is older; equal
        // names fall through to false.
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) return mine < theirs;
        }
        return false;
    }
}
