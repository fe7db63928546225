/*
 * Stand-in for Airship's com.urbanairship.UAirship (push service, not served by any reachable
 * registry, not rebuilt): the instance that the first shared() of an app start takes off (see
 * Autopilot), with its privacy switches, push, contact and analytics parts and the deep-link
 * listener. Nothing is registered with or sent to a server.
 */
package com.urbanairship;

import android.content.Context;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.contacts.Contact;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship instance;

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

    static UAirship takeOff(Context applicationContext, AirshipConfigOptions options) {
        instance = new UAirship(applicationContext, options);
        return instance;
    }

    /** The UAirship of the running application; the first call of an app start takes off. */
    public static synchronized UAirship shared() {
        Context application = currentApplication();
        // An instance of another application, or none at all, starts a take-off here, while
        // Airship's shared() throws unless takeOff has already begun and then waits for it to
        // finish.
        if (instance == null || instance.applicationContext != application) {
            Autopilot.automaticTakeOff(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application to take off with", e);
        }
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
