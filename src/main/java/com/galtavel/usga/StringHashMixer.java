/*
 * Same step as the int mixer but uses the string's hash; a null s throws.
 */
package com.galtavel.usga;

public abstract class StringHashMixer {
    public static int mixString(String s, int h0, int mult) {
        return (s.hashCode() + h0) * mult;
    }
}
