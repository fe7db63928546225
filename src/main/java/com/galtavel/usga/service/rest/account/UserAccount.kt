/*
 * Carries the id, club list, nullable gender flag and last-update time that the account API both
 * sends and receives.
 */
package com.galtavel.usga.service.rest.account

import com.galtavel.usga.service.rest.ResponseBase
import com.google.gson.annotations.SerializedName

data class UserAccount(
    @SerializedName("userID") var userID: String = "",
    @SerializedName("clubs") val clubsList: List<GolfClub>,
    @SerializedName("gen") var gender: Boolean?,
    @SerializedName("lud") var lastUpdateDate: Long = 0
) : ResponseBase() {
    /**
     * Hashes only the four constructor properties and nothing from ResponseBase; a null gender
     * adds 0, and clubsList combines each GolfClub hash in list order.
     */
    override fun hashCode(): Int {
        var result = userID.hashCode()
        result = 31 * result + clubsList.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + lastUpdateDate.hashCode()
        return result
    }

}
