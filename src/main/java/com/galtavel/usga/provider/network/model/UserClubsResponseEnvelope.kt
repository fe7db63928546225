/*
 * Binds the SOAP envelope of the user-clubs reply. It declares the xsi, xsd and soap prefixes,
 * then follows Body, GetUserClubsResponse and GetUserClubsResult by path to reach the ResponseData
 * element.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
    Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
)
@Root(name = "soap:Envelope")
data class UserClubsResponseEnvelope(
    @field:Element(name = "ResponseData")
    @field:Path("soap:Body/GetUserClubsResponse/GetUserClubsResult")
    var soapBody: UserClubsResponseData
) : GolfModel {

    /**
     * ResponseData is required, so parsing fails without it; this constructor only seeds an empty
     * object for Simple XML to fill.
     */
    constructor() : this(UserClubsResponseData())
}
