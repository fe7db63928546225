/*
 * Stand-in for Lumberjack's com.michaelflisar.lumberjack.core.L (library not served by any
 * reachable registry): lazy debug and warning logs written through android.util.Log, tagged with
 * the simple name of the calling class. Java calls L.INSTANCE.d(() -> ...), Kotlin L.d { ... }.
 */
package com.michaelflisar.lumberjack.core;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class L {

    public static final L INSTANCE = new L();

    private L() {
    }

    public static void d(Function0<String> message) {
        Log.d(callerTag(), String.valueOf(message.invoke()));
    }

    public static void w(Function0<String> message) {
        Log.w(callerTag(), String.valueOf(message.invoke()));
    }

    /** The simple name of the class that called d or w, without its inner-class suffixes. */
    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : L.class.getName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
