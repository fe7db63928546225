/*
 * Maps the attributes of one Club XML element onto a Kotlin data class through Simple XML, with
 * each attribute bound to its backing field by @field.
 */
package com.galtavel.usga.provider.network.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown XML content; attributes without required = false must be present or
 * reading fails, while optional ones keep their constructor default, so a missing mft leaves
 * manufacturer as an empty string.
 */
@Root(name = "Club", strict = false)
data class ClubStaticRequest(
    @field:Attribute(name = "clid")
    var clubId: Int = 0,
    @field:Attribute(name = "name", required = false, empty = "")
    var abbreviation: String = "",
    @field:Attribute(name = "del", required = false)
    var deleted: Int = 0,
    @field:Attribute(name = "clno")
    var clubNumber: String = "",
    @field:Attribute(name = "sds")
    var startDistance: Int = 0,
    @field:Attribute(name = "eds")
    var endDistance: Int = 0,
    @field:Attribute(name = "mft", required = false)
    var manufacturer: String = "",
    @field:Attribute(name = "mdl", required = false)
    var model: String = "",

    @field:Attribute(name = "ison")
    var enabled: Int = 0,
    @field:Attribute(name = "gname")
    var groupName: String = "",
    @field:Attribute(name = "catid", required = false)
    var categoryId: Int = 0,
    @field:Attribute(name = "deg")
    var loft: Double = 0.0,
    @field:Attribute(name = "imgname", required = false)
    var imageName: String = "",
    @field:Attribute(name = "tds")
    var targetDistance: Int = 0
)
