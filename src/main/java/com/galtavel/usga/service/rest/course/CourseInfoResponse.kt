/*
 * Holds the course download description returned by courseDownloadInfoAsync: URLs for data,
 * images, shapes and green images, an IV and key, a version, a name, a number, a hole count and a
 * green-view flag. Because every property has a default, Gson can build the object with its
 * no-argument constructor, and any key missing from the reply keeps its default.
 */
package com.galtavel.usga.service.rest.course

import com.galtavel.usga.service.rest.ResponseBase
import com.google.gson.annotations.SerializedName

data class CourseInfoResponse(
    @SerializedName("dataURL") var jsonDataURL: String = "",
    @SerializedName("imageURL") var imageZipURL: String = "",
    @SerializedName("shapeURL") var shapeURL: String = "",
    @SerializedName("imageGreenURL") var imageGreenURL: String = "",
    @SerializedName("eiv") var encryptedIv: String = "",
    @SerializedName("ekey") var encryptedKey: String = "",
    @SerializedName("ver") var version: String = "",
    @SerializedName("nm") var courseName: String = "",
    @SerializedName("no") var courseNumber: Int = 0,
    @SerializedName("hls") var numberOfHoles: Int = 0,
    @SerializedName("hasGV") var hasGreenView: Boolean = false
) : ResponseBase() {

    /**
     * iv and key return encryptedIv and encryptedKey unchanged, so no decryption takes place here.
     */
    val iv: String get() = encryptedIv
    val key: String get() = encryptedKey
    /**
     * Combines all eleven constructor properties with the multiplier 31. The Int fields enter
     * directly and the Boolean goes through its hashCode, while iv and key add nothing because
     * they only mirror two of those fields.
     */
    override fun hashCode(): Int {
        var result = jsonDataURL.hashCode()
        result = 31 * result + imageZipURL.hashCode()
        result = 31 * result + shapeURL.hashCode()
        result = 31 * result + imageGreenURL.hashCode()
        result = 31 * result + encryptedIv.hashCode()
        result = 31 * result + encryptedKey.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + courseName.hashCode()
        result = 31 * result + courseNumber
        result = 31 * result + numberOfHoles
        result = 31 * result + hasGreenView.hashCode()
        return result
    }
}
