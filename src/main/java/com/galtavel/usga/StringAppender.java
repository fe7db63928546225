/*
 * Joins a prefix and any object's string form; a null object appends "null".
 */
package com.galtavel.usga;

public abstract class StringAppender {
    public static String concat(String prefix, Object toAppend) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(toAppend);
        return builder.toString();
    }
}
