/*
 * A bodiless GolfModel that Simple XML writes as an empty, namespaced GetAllClubManufacturers
 * element.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

@Root(name = "GetAllClubManufacturers", strict = false)
@Namespace(reference = "https://www.clubdata.example/")
class GetManufacturesRequest : GolfModel
