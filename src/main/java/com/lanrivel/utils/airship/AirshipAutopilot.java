/*
 * Configures the Airship SDK at startup. It builds config options that turn on production mode
 * only when the API base URL equals the production URL. When the SDK is ready, it runs first-run
 * notification setup and installs a deep link listener. The listener hands the text after the link
 * prefix to the activity, through a static field or a setter depending on whether the activity is
 * initialized.
 */
package com.lanrivel.utils.airship;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanrivel.client.GhinApi;
import com.lanrivel.ui.GhinActivity;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;

public class AirshipAutopilot extends Autopilot {

    @Override
    public void onAirshipReady(UAirship airship) {
        AirshipHelper.Companion.userNotificationFirstRun(airship);

        airship.setDeepLinkListener(deepLink -> {
            String[] res = deepLink.split("ghin://");
            if (res.length < 2) {
                return false;
            }
            // Before the activity is initialized, the target is parked in a static field;
            // afterwards it goes through the holder's setter.
            if (!GhinActivity.ghinInitialized) {
                GhinActivity.targetActivityFromDeeplinkAppOff = res[1];
            } else {
                GhinActivity.targetActivityFromDeeplinkAppOn.setTargetActivity(res[1]);
            }

            // Returning true reports the link as handled by this listener.
            return true;
        });
    }

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        boolean airshipInProduction = GhinApi.BASE_URL.equals(GhinApi.BASE_URL_PRODUCTION);
        return new AirshipConfigOptions.Builder()
                .setDevelopmentAppKey("YOUR_DEVELOPMENT_APP_KEY")
                .setDevelopmentAppSecret("YOUR_DEVELOPMENT_APP_SECRET")
                .setProductionAppKey("YOUR_PRODUCTION_APP_KEY")
                .setProductionAppSecret("YOUR_PRODUCTION_APP_SECRET")
                .setInProduction(airshipInProduction)
                .setNotificationIcon(com.alrilio.android.leaguegenius.R.drawable.ic_small_notification)
                .setNotificationLargeIcon(com.alrilio.android.leaguegenius.R.mipmap.ic_launcher_foreground)
                .setNotificationAccentColor(ContextCompat.getColor(context, com.alrilio.android.leaguegenius.R.color.ghin_blue))
                .setChannelCaptureEnabled(true)
                .setEnabledFeatures(PrivacyManager.Feature.IN_APP_AUTOMATION)
                .build();
    }
}
