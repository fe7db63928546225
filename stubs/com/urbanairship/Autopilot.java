/*
 * Stand-in for Airship's com.urbanairship.Autopilot (push service, not served by any reachable
 * registry, not rebuilt): the app's subclass is named by the manifest meta-data
 * "com.urbanairship.autopilot"; AutopilotProvider starts it when the app starts: it builds the
 * app's config options, takes off and hands the UAirship to onAirshipReady.
 */
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public abstract class Autopilot {

    public static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /** Takes off with the Autopilot named in the manifest; does nothing when none is named. */
    public static synchronized void automaticTakeOff(Context context) {
        Context application = context.getApplicationContext();
        String className;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(AUTOPILOT_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            className = null;
        }
        if (className == null) {
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the Autopilot " + className, e);
        }
        UAirship airship = UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application));
        autopilot.onAirshipReady(airship);
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return new AirshipConfigOptions.Builder().build();
    }
}
