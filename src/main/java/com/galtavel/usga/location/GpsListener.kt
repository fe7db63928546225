/*
 * Interface that receives location updates. Implementers must accept a null Location.
 */
package com.galtavel.usga.location

import android.location.Location

interface GpsListener {
    fun onLocationUpdate(location: Location?)
}
