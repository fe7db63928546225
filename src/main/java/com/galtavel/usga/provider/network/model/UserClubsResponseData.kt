/*
 * Maps the GetUserClubsResult payload: success flag, error code, description, the wrapped club
 * list, and the CHOutput text kept as a server timestamp string.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "", strict = false)
data class UserClubsResponseData(

    @field:Element(name = "IsSuccess", required = false)
    var isSuccess: Boolean,

    @field:Element(name = "ErrorCode", required = false)
    var errorCode: Int,

    @field:Element(name = "Description", required = false)
    var description: String?,

    @field:Element(name = "CourseRounds", required = false)
    var data: UserClubsSoapResponse,

    @field:Element(name = "CHOutput", required = false)
    var lastUpdatedServerTimeStamp: String?
) : GolfModel {
    /**
     * Gives Simple XML a constructor with no arguments, and these defaults remain wherever an
     * optional element is absent.
     */
    constructor() : this(false, 100, "", UserClubsSoapResponse(), null)
}
