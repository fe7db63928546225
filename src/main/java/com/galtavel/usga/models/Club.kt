/*
 * Club is the golf club model, read from JSON through kotlinx.serialization, while its transient
 * fields hold local state such as image and sync timestamps, equipment details, and selection and
 * deletion flags. The derived properties read the raw clubType string to produce a type enum and a
 * display name. Parcelable support writes every field, including the transient ones, so a Club
 * passed between Android components keeps its local state. equals and hashCode compare all
 * eighteen constructor fields.
 */
package com.galtavel.usga.models

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.util.CommonUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Club(@SerialName("TypeID")
                val id: Int,
                @SerialName("ClubType")
                val clubType: String,
                @SerialName("Abbrev")
                val abbreviation: String,
                @SerialName("ClubNumber")
                val clubNumber: String?,
                @SerialName("StartDist")
                var startDistance: Int,
                @SerialName("EndDist")
                var endDistance: Int,
                @SerialName("TargetDistance")
                var hitDistance: Int,
                @SerialName("CategoryId")
                var categoryId: Int,
                @Transient
                var imageModifiedTime: Long? = null,
                @Transient
                var imageSyncedTime: Long? = null,
                @Transient
                var customImageFilePath: String? = null,
                @Transient
                var manufacturer: String? = null,
                @Transient
                var model: String? = null,
                @Transient
                var loft: Float? = null,
                @Transient
                var isSelected: Boolean = false,
                @Transient
                var isDeleted: Boolean = false,
                @Transient
                var lastModifiedTime: Long = System.currentTimeMillis(),
                @Transient
                var serverSyncedTime: Long? = null
                ) : Parcelable {
    /**
     * Builds the display name from the resolved type. For example, an Iron with clubNumber "7"
     * gives "7 Iron". Wedge and Custom clubs show the abbreviation instead of the type string.
     */
    val clubName: String
        get() = when (clubTypeEnum) {
            ClubType.Driver -> clubType
            ClubType.Wood, ClubType.Hybrid, ClubType.Iron -> "$clubNumber $clubType"
            ClubType.Putter -> clubType
            ClubType.Wedge -> abbreviation
            ClubType.Custom -> abbreviation
        }

    /**
     * When getClubTypeFromName returns null for an unrecognised clubType, the club is treated as
     * Custom. Its name then comes from the abbreviation.
     */
    val clubTypeEnum: ClubType
        get() = CommonUtil.getClubTypeFromName(clubType) ?: ClubType.Custom

    /**
     * Width of the distance band. For example, start 140 and end 160 give 20. The result is
     * negative if endDistance is below startDistance.
     */
    val distanceRange: Int
        get() = endDistance - startDistance

    val isPutter: Boolean
        get() = clubTypeEnum == ClubType.Putter

    // Reads the fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<Club> {
        /**
         * Reads the values in exactly the order writeToParcel writes them. Each nullable Long or
         * Float is preceded by an int flag, and a flag of 0 yields null without reading the value.
         * The two non-null strings use !!, so a null read there throws.
         */
        override fun createFromParcel(parcel: Parcel): Club {
            return Club(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Club?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Club> = Creator()
    }

    /**
     * Any change to the field order or encoding here must be mirrored in Creator.createFromParcel,
     * or later fields are read from the wrong offsets. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(clubType)
        dest.writeString(abbreviation)
        dest.writeString(clubNumber)
        dest.writeInt(startDistance)
        dest.writeInt(endDistance)
        dest.writeInt(hitDistance)
        dest.writeInt(categoryId)
        // Nullable primitives are written as a presence flag followed by the value. A null
        // imageModifiedTime writes just 0, while 1234L writes 1 and then 1234.
        if (imageModifiedTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(imageModifiedTime!!)
        }
        if (imageSyncedTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(imageSyncedTime!!)
        }
        dest.writeString(customImageFilePath)
        dest.writeString(manufacturer)
        dest.writeString(model)
        if (loft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(loft!!)
        }
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isDeleted) 1 else 0)
        dest.writeLong(lastModifiedTime)
        if (serverSyncedTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(serverSyncedTime!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines every field in declaration order using a multiplier of 31, with null fields
     * contributing 0. Because mutable fields such as isSelected are included, changing them alters
     * the hash of a Club already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + clubType.hashCode()
        result = 31 * result + abbreviation.hashCode()
        result = 31 * result + (clubNumber?.hashCode() ?: 0)
        result = 31 * result + startDistance
        result = 31 * result + endDistance
        result = 31 * result + hitDistance
        result = 31 * result + categoryId
        result = 31 * result + (imageModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (imageSyncedTime?.hashCode() ?: 0)
        result = 31 * result + (customImageFilePath?.hashCode() ?: 0)
        result = 31 * result + (manufacturer?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (loft?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDeleted.hashCode()
        // lastModifiedTime takes part in both hashing and equality. Two clubs decoded from the
        // same JSON at different milliseconds therefore differ.
        result = 31 * result + lastModifiedTime.hashCode()
        result = 31 * result + (serverSyncedTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field comparison matching the fields used in hashCode, so equal clubs always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Club) return false

        if (id != other.id) return false
        if (clubType != other.clubType) return false
        if (abbreviation != other.abbreviation) return false
        if (clubNumber != other.clubNumber) return false
        if (startDistance != other.startDistance) return false
        if (endDistance != other.endDistance) return false
        if (hitDistance != other.hitDistance) return false
        if (categoryId != other.categoryId) return false
        if (imageModifiedTime != other.imageModifiedTime) return false
        if (imageSyncedTime != other.imageSyncedTime) return false
        if (customImageFilePath != other.customImageFilePath) return false
        if (manufacturer != other.manufacturer) return false
        if (model != other.model) return false
        // Casting to Any? makes the comparison use boxed Float equals rather than IEEE comparison.
        // Two NaN lofts are therefore equal, while 0.0f and -0.0f are not.
        if (loft as Any? != other.loft as Any?) return false
        if (isSelected != other.isSelected) return false
        if (isDeleted != other.isDeleted) return false
        if (lastModifiedTime != other.lastModifiedTime) return false
        if (serverSyncedTime != other.serverSyncedTime) return false

        return true
    }
}
