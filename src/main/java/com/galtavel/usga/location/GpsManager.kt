/*
 * Keeps the latest device location in shared singleton fields. getLastLocation reads the cached
 * fix once, getSingleLocation asks for one fresh fix, and startListening subscribes to repeated
 * fixes on the main looper. Each of these entry points builds a new fused client from the
 * activity's application context and stores it. Missing permissions are never requested; without
 * them, the method returns without doing anything. The one GpsListener set through setGpsCallback
 * is notified only by the last-location path and the continuous path.
 */
package com.galtavel.usga.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener

object GpsManager {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Only the continuous subscription stores its callback, which lets stopListening unregister
     * it.
     */
    private var locationCallback: LocationCallback? = null

    /**
     * These hold the shared latest fix; latitude and longitude stay 0.0 until the first update
     * arrives.
     */
    var currentLocation: Location? = null

    var latitude = 0.0
    var longitude = 0.0

    /**
     * Holds one listener at a time; passing null to setGpsCallback clears it.
     */
    private var gpsListener: GpsListener? = null

    /**
     * Asks for a fix every 3000 ms and accepts fixes as often as every 1000 ms. A displacement of
     * 0 means updates arrive even when the device does not move.
     */
    private fun createLocationRequest() = LocationRequest.create().apply {
        interval = 3000
        fastestInterval = 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        smallestDisplacement = 0f
    }

    fun setGpsCallback(gpsListener: GpsListener?) {
        this.gpsListener = gpsListener
    }

    fun getLastLocation(activity: Activity) {
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        // Both fine and coarse permissions are required here. If either is missing, no read
        // happens and the listener is not called.
        if (hasFineLocationPermission(activity) && hasCoarseLocationPermission(activity))
            fusedLocationClient?.lastLocation!!.addOnSuccessListener(activity, OnSuccessListener {
                // The cached fix is null when the provider has none; in that case the earlier
                // values stay and the listener is skipped.
                if (it == null) return@OnSuccessListener
                currentLocation = it
                latitude = it.latitude
                longitude = it.longitude
                gpsListener?.onLocationUpdate(it)
            })
    }

    // Requests a single fix and only updates the stored coordinates.
    fun getSingleLocation(activity: Activity, expirationDuration: Long = 5000L) {
        // The request expires after expirationDuration ms, 5000 by default, and delivers at most
        // one update.
        val locationRequest = createLocationRequest()
        locationRequest.setExpirationDuration(expirationDuration)
        locationRequest.numUpdates = 1

        // Only the fine permission is checked here.
        if (hasFineLocationPermission(activity)) {
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(activity.applicationContext)
            fusedLocationClient?.requestLocationUpdates(locationRequest, object :
                LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Takes the newest location in the delivered batch.
                    val location = locationResult?.locations?.last()
                    // Updates latitude and longitude only; currentLocation and the listener are
                    // left untouched.
                    location?.let {
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                }
            }, Looper.getMainLooper())
        }
    }

    fun hasCoarseLocationPermission(activity: Activity) = ActivityCompat.checkSelfPermission(
        activity,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun hasFineLocationPermission(activity: Activity) = ActivityCompat.checkSelfPermission(
        activity,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    fun startListening(activity: Activity) {
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(activity.applicationContext)
        // Each call replaces the stored callback, so stopListening can remove only the most recent
        // subscription.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Locations are applied in batch order, so the last one wins and the listener
                // hears each of them.
                for (location in locationResult.locations) {
                    currentLocation = location
                    latitude = location.latitude
                    longitude = location.longitude
                    gpsListener?.onLocationUpdate(location)
                }
            }
        }

        if (hasFineLocationPermission(activity) && hasCoarseLocationPermission(activity)) {
            fusedLocationClient?.requestLocationUpdates(
                createLocationRequest(),
                locationCallback!!,
                Looper.getMainLooper()
            )
        }
    }

    fun stopListening() {
        // Does nothing if startListening never ran. The callback is not cleared afterwards.
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }
}
