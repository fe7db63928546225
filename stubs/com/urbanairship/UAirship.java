/*
 * Stand-in for Airship's com.urbanairship.UAirship (push service, not served by any reachable
 * registry, not rebuilt): the instance that Autopilot.automaticTakeOff creates when the app
 * starts, with its privacy switches, push, contact and analytics parts and the deep-link
 * listener. Nothing is registered with or sent to a server.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static volatile UAirship instance;

    private final Context applicationContext;
    private final PrivacyManager privacyManager;
    private final PushManager pushManager = new PushManager();
    private final Contact contact = new Contact();
    private final Analytics analytics;
    private DeepLinkListener deepLinkListener;

    private UAirship(Context applicationContext, AirshipConfigOptions options) {
        this.applicationContext = applicationContext;
        this.privacyManager = new PrivacyManager(options == null
                ? new PrivacyManager.Feature[0] : options.enabledFeatures);
        this.analytics = new Analytics(() -> privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS));
    }

    /** Each start of the app (each Application) takes off once, replacing an earlier instance. */
    static synchronized UAirship takeOff(Context applicationContext, AirshipConfigOptions options) {
        instance = new UAirship(applicationContext, options);
        return instance;
    }

    public static UAirship shared() {
        UAirship airship = instance;
        if (airship == null) {
            throw new IllegalStateException("Airship has not taken off: the manifest must name the "
                    + "Autopilot (meta-data " + Autopilot.AUTOPILOT_META_DATA + ") and AutopilotProvider");
        }
        return airship;
    }

    public static Context getApplicationContext() {
        return shared().applicationContext;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public Contact getContact() {
        return contact;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public void setDeepLinkListener(DeepLinkListener deepLinkListener) {
        this.deepLinkListener = deepLinkListener;
    }
}
