/*
 * Stand-in for Airship's com.urbanairship.PrivacyManager (push service, not served, not rebuilt):
 * the set of features the app has switched on. Nothing is sent anywhere.
 */
package com.urbanairship;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class PrivacyManager {

    public enum Feature {
        PUSH,
        CONTACTS,
        ANALYTICS,
        IN_APP_AUTOMATION
    }

    private final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    PrivacyManager(Feature... initial) {
        enabled.addAll(Arrays.asList(initial));
    }

    public synchronized void enable(Feature... features) {
        enabled.addAll(Arrays.asList(features));
    }

    public synchronized void disable(Feature... features) {
        enabled.removeAll(Arrays.asList(features));
    }

    synchronized boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
