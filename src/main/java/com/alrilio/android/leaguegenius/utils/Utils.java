/*
 * Holds one static lookup that reaches the ActivityManager system service through the given
 * context and returns its memory class unchanged.
 */
package com.alrilio.android.leaguegenius.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Helpers of the image loading classes.
 */
public class Utils {

    /**
     * The per-application memory limit of this device, in megabytes.
     */
    public static int getMemoryClass(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
    }
}
