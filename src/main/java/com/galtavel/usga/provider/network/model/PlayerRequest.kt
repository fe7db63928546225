/*
 * Maps a Player XML element to and from this object, where the pid attribute is required, the
 * other attributes may be absent and stay null, and unknown content is ignored.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * The source data model for player.
 *
 */
@Root(name = "Player", strict = false)
data class PlayerRequest(
    @field:Attribute(name = "pid")
    var id: Int,

    @field:Attribute(name = "name", required = false)
    var name: String? = null,

    @field:Attribute(name = "email", required = false)
    var email: String? = null,

    @field:Attribute(name = "hc", required = false)
    var handicap: Float? = null,

    @field:Attribute(name = "isD", required = false)
    var isDefaultPlayer: Int? = null
) {
    /**
     * Lets Simple XML create the object without arguments before filling its annotated fields; id
     * stays -1 until pid is read.
     */
    constructor() : this(-1)
}
