/*
 * Folds a boolean into a running hash as (Boolean.hashCode(cond) + h0) * mult, wrapping on
 * overflow.
 */
package com.galtavel.usga;

public abstract class BooleanHashMixer {
    public static int mixBoolean(boolean cond, int h0, int mult) {
        return (Boolean.hashCode(cond) + h0) * mult;
    }
}
