/*
 * Holds one golf club entry of the account JSON, with @SerializedName mapping each short wire key
 * to its property.
 */
package com.galtavel.usga.service.rest.account

import com.google.gson.annotations.SerializedName

data class GolfClub(
    @SerializedName("abb") var abbreviation: String = "",
    @SerializedName("catid") var categoryId: Int = 0,
    @SerializedName("tds") var targetDistance: Int = 0,
    @SerializedName("sds") var startDistance: Int = 0,
    @SerializedName("clno") var clubNumber: Int = 0,
    @SerializedName("eds") var endDistance: Int = 0,
    @SerializedName("deg") var degree :Float = 0f,
    @SerializedName("ClubID") var ClubID: Int = 0,
    @SerializedName("gname") var groupName: String = ""
) {
    /**
     * Folds every constructor property into the hash with the multiplier 31; Int fields are added
     * as they are and the Float goes through its own hashCode.
     */
    override fun hashCode(): Int {
        // All properties are var, so changing one after the club is stored in a hash-based set, or
        // used as a map key, changes its hash and leaves it unreachable there.
        var result = abbreviation.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + targetDistance
        result = 31 * result + startDistance
        result = 31 * result + clubNumber
        result = 31 * result + endDistance
        result = 31 * result + degree.hashCode()
        result = 31 * result + ClubID
        result = 31 * result + groupName.hashCode()
        return result
    }
}
