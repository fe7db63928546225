/*
 * Static helpers for RSA encryption of login text, login timestamps and app version lookup. They
 * also include a once-a-day alert gate kept in private preferences, and a view's offset from its
 * root.
 */
package com.lanrivel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.view.View;

import com.lanrivel.model.VersionName;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;

public class GhinHelper {

    /**
     * The preference file and the key holding the last day an alert was shown, stored as
     * yyyy-MM-dd.
     */
    private static final String ALERT_PREFERENCES = "com.lanrivel.alert_preferences";
    private static final String ALERT_DISPLAY_DATE = "com.lanrivel.alert_display_date";

    /**
     * RSA-encrypts the UTF-8 bytes of text with the given public key (PKCS#1 v1.5 padding) and
     * returns them Base64-encoded on one line.
     */
    public static String encodeStringWithRSAKey(String text, PublicKey publicKey) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 padding takes 11 bytes, so the UTF-8 text may be at most the key size in bytes
        // minus 11, for example 245 bytes for a 2048-bit key. Longer text makes doFinal throw. The
        // padding is random, so each call's output differs.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The current time in UTC, e.g. "2024-05-17 14:03:09".
     */
    public static String getCurrentDateForLoginInUTC() {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. Locale.US
        // keeps ASCII digits whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public static VersionName convertStringToVersionName(String versionName) {
        return new VersionName(versionName);
    }

    /**
     * The installed app's version name from the package manager.
     */
    public static VersionName getApplicationVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package data; only versionName is read.
            return new VersionName(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the VersionName is built from null.
            return new VersionName(null);
        }
    }

    /**
     * True when an alert was already shown today; otherwise records today as the day one is shown
     * and returns false, so a caller shows at most one alert a day.
     */
    public static boolean alertWasDisplayedToday(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(ALERT_PREFERENCES, Context.MODE_PRIVATE);
        // Today is taken in the device's time zone, unlike the UTC login time, so the day changes
        // at local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (today.equals(preferences.getString(ALERT_DISPLAY_DATE, null))) {
            return true;
        }
        // apply writes to disk in the background but updates memory at once, so a second call on
        // the same day already returns true.
        preferences.edit().putString(ALERT_DISPLAY_DATE, today).apply();
        return false;
    }

    /**
     * The view's top offset within the root of its view hierarchy, summing the tops of its parents.
     */
    public static int getRelativeTop(View view) {
        // Recursion stops at the root view or at a parent that is not a View, and that parent's
        // own top is not added. A view at top 10 inside a parent at top 40, whose parent is the
        // root, gives 50.
        if (!(view.getParent() instanceof View) || view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getRelativeTop((View) view.getParent());
    }
}
