/*
 * Asks for fine-location permission, and offers a dialog that opens this app's system settings
 * page.
 */
package com.lanrivel.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.alrilio.android.leaguegenius.R;

public class PermissionHelper {

    public static void requestLocationPermission(Activity activity) {
        // Request code 1 is the code the activity's permission-result callback will receive.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    public static void requestEnableLocationFromSettings(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_location_permission_title)
                .setMessage(R.string.dialog_location_permission_text)
                .setPositiveButton("Settings", (dialog, which) -> {
                    // Only the Settings button leaves the app; Cancel just closes the dialog.
                    startAppSettingsConfigActivity(activity);
                })
                .setNegativeButton("Cancel", (dialog, which) -> {
                    // Do nothing
                })
                .show();
    }

    /**
     * Navigates the user to the app's settings page.
     */
    public static void startAppSettingsConfigActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK starts the settings screen in its own task rather than on this activity's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A package: URI holding this app's package name picks which app's details page opens.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
