/*
 * Holds the optional Clubs list of ClubStaticRequest items, which starts empty through the
 * constructor with no arguments.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(strict = false)
data class UserClubsSoapResponse(

    @field:ElementList(name = "Clubs", required = false)
    var clubList: ArrayList<ClubStaticRequest>
) {
    constructor() : this(arrayListOf())
}
