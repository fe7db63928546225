/*
 * Unwraps a SOAP reply: Simple XML follows the path below the envelope root to the user rounds
 * result and reads its ResponseData element into a ScorecardSoapResponseData.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Declares the xsi, xsd and soap prefixes so that the prefixed root and path names resolve.
 */
@NamespaceList(
    Namespace(prefix = "xsi", reference = "http://www.w3.org/2001/XMLSchema-instance"),
    Namespace(prefix = "xsd", reference = "http://www.w3.org/2001/XMLSchema"),
    Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
)
@Root(name = "soap:Envelope")
data class ScorecardSoapEnvelope(
    @field:Element(name = "ResponseData")
    @field:Path("soap:Body/GetUserRoundsResponse/GetUserRoundsResult")
    var soapBody: ScorecardSoapResponseData = ScorecardSoapResponseData(),
) : GolfModel
