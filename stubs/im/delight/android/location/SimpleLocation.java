/*
 * Stand-in for SimpleLocation's im.delight.android.location.SimpleLocation (library not served by
 * any reachable registry): the device position read from android.location.LocationManager, the last
 * known fix of the chosen provider at first and then the updates it sends between beginUpdates()
 * and endUpdates(). Latitude and longitude read 0 while there is no fix.
 */
package im.delight.android.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

public class SimpleLocation {

    private static final long DEFAULT_INTERVAL_MS = 10 * 60 * 1000;

    private final LocationManager locationManager;
    private final boolean requireFine;
    private final boolean passive;
    private final long interval;
    private Location position;

    private final LocationListener listener = location -> position = location;

    public SimpleLocation(Context context) {
        this(context, false, false, DEFAULT_INTERVAL_MS, false);
    }

    /**
     * @param requireFine        use GPS instead of the network provider
     * @param passive            only take fixes that other apps asked for
     * @param interval           the time between updates in milliseconds
     * @param requireNewLocation ignore the last known fix and wait for an update
     */
    public SimpleLocation(Context context, boolean requireFine, boolean passive, long interval,
                          boolean requireNewLocation) {
        this.locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        this.requireFine = requireFine;
        this.passive = passive;
        this.interval = interval;
        if (!requireNewLocation) {
            position = lastKnownLocation();
        }
    }

    public boolean hasLocationEnabled() {
        return locationManager != null
                && (isEnabled(LocationManager.GPS_PROVIDER) || isEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public double getLatitude() {
        return position == null ? 0 : position.getLatitude();
    }

    public double getLongitude() {
        return position == null ? 0 : position.getLongitude();
    }

    @SuppressLint("MissingPermission")
    public void beginUpdates() {
        if (locationManager == null) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider(), interval, 0, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission or no such provider: the last position stays
        }
    }

    public void endUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private String provider() {
        if (passive) {
            return LocationManager.PASSIVE_PROVIDER;
        }
        return requireFine ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    private boolean isEnabled(String provider) {
        return locationManager.isProviderEnabled(provider);
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        if (locationManager == null) {
            return null;
        }
        try {
            return locationManager.getLastKnownLocation(provider());
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
