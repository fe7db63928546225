/*
 * Stand-in for Airship's com.urbanairship.analytics.Analytics (push service, not served, not
 * rebuilt): screen views are only logged, and only while the analytics feature is on.
 */
package com.urbanairship.analytics;

import android.util.Log;

import java.util.function.BooleanSupplier;

public class Analytics {

    private final BooleanSupplier enabled;

    public Analytics(BooleanSupplier enabled) {
        this.enabled = enabled;
    }

    public void trackScreen(String screen) {
        if (enabled.getAsBoolean()) {
            Log.d("Airship", "screen " + screen);
        }
    }
}
