/*
 * Reads the SOAP envelope returned when round details are submitted, reaching through the body to
 * the ResponseData element and unwrapping it into SubmitScorecardSoapResponseData.
 */
package com.galtavel.usga.provider.network.model

import com.galtavel.usga.core.GolfModel

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * Binds the soap, xsi and xsd prefixes that the envelope's element names use.
 */
@Root(name= "soap:Envelope")
@NamespaceList(
    Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
    Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
    Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
)
data class SubmitScorecardSoapEnvelope(
    @field:Element(name ="ResponseData")
    @field:Path("soap:Body/SubmitRoundDetailsResponse/SubmitRoundDetailsResult")
    var soapBody: SubmitScorecardSoapResponseData = SubmitScorecardSoapResponseData()
):GolfModel
