/*
 * Stand-in for Airship's com.urbanairship.Autopilot (push service, not served by any reachable
 * registry, not rebuilt): the app's subclass is named by the manifest meta-data
 * "com.urbanairship.autopilot". The first UAirship.shared() of an app start takes off with it: it
 * builds the app's config options, and onAirshipReady gets the new UAirship.
 */
package com.urbanairship;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class Autopilot {

    private static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /** Takes off with the Autopilot named in the manifest, or with no options when none is named. */
    static void automaticTakeOff(Context application) {
        Autopilot autopilot = null;
        try {
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String className = metaData == null ? null : metaData.getString(AUTOPILOT_META_DATA);
            if (className != null) {
                autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the Autopilot named in the manifest", e);
        }
        if (autopilot == null) {
            UAirship.takeOff(application, null);
            return;
        }
        UAirship airship = UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application));
        autopilot.onAirshipReady(airship);
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        // Null here leaves every feature off at take-off, while Airship instead reads its options
        // from the app's airshipconfig.properties.
        return null;
    }
}
