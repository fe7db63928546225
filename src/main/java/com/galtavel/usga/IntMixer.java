/*
 * One hash-combining step, (x + base) * mult, with int overflow wrapping.
 */
package com.galtavel.usga;

public abstract class IntMixer {
    public static int mix(int base, int x, int mult) {
        return (x + base) * mult;
    }
}
