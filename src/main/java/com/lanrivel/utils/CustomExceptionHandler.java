/*
 * Logs an uncaught exception, then hands it to the default handler that was captured when this
 * object was built.
 */
package com.lanrivel.utils;

import android.util.Log;

/**
 * Logs an uncaught exception with its thread, then hands it to the handler that was installed
 * before, so the app still stops as usual.
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CustomExceptionHandler", "Uncaught exception in thread " + thread.getName(), throwable);
        // Comparing with this prevents endless recursion if this object was already the default
        // when it was built. With no earlier handler, the exception is only logged.
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
