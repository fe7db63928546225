/*
 * Alternates between draining started-service intents and idling the main looper, until no started
 * intent is left.
 */
package com.alrilio.android.leaguegenius.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

/**
 * Test helper: runs the callback services the app started, one intent each as the system would,
 * and lets their results reach the screens through the main looper.
 */
public final class ServiceRunner {
    private ServiceRunner() {
    }

    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        // getNextStartedService consumes each intent, so services started by a service that just
        // ran are picked up by the same loop.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            // Intents for other kinds of service are consumed but not run.
            if (CallbackService.class.isAssignableFrom(cls)) {
                CallbackService service = Robolectric.buildService((Class<CallbackService>) cls, intent).create().get();
                // onHandleIntent is called directly on the test thread, so the service's work is
                // done when it returns.
                service.onHandleIntent(intent);
                service.onDestroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
