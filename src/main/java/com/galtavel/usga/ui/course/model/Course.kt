/*
 * Holds one golf course's identity, location, size, version and two flags, and turns them into an
 * Android Parcel and back so a course can be passed between components. The write order and the
 * read order must match field for field.
 */
package com.galtavel.usga.ui.course.model

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel

class Course(
        var courseID: Int = 0,
        var uniqueIdentifier: String = "",
        var name: String = "",
        var facility: String = "",
        var holes: Int = 0,
        var country: String = "",
        var state: String = "",
        var city: String = "",
        var courseVer: String = "",
        var lat: Double = 0.0,
        var long: Double = 0.0,
        var distance: Double = 0.0,
        var isFavorite: Boolean = false,
        var isAvailableForClubCorp: Boolean = false
) : GolfModel, Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; createFromParcel reads them back in this exact
     * sequence, so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(courseID)
        dest.writeString(uniqueIdentifier)
        dest.writeString(name)
        dest.writeString(facility)
        dest.writeInt(holes)
        dest.writeString(country)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(courseVer)
        dest.writeDouble(lat)
        dest.writeDouble(long)
        dest.writeDouble(distance)
        // Booleans go in as ints, 1 for true and 0 for false.
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isAvailableForClubCorp) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            // Reads the fields positionally into the constructor; any nonzero int reads back as
            // true, so 1 restores isFavorite as true.
            return Course(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }
}
