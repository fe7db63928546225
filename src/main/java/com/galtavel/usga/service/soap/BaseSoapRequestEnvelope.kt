/*
 * Serializes a subclass into a SOAP request string: Simple XML's Persister writes the header built
 * from Config settings together with the subclass's body, the body's class attribute is removed,
 * and an XML declaration is prepended.
 */
package com.galtavel.usga.service.soap

import com.galtavel.usga.config.Config
import com.galtavel.usga.core.GolfModel
import java.io.StringWriter
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Path
import org.simpleframework.xml.core.Persister

abstract class BaseSoapRequestEnvelope: GolfModel {
    /**
     * Written as AuthHeader inside the first soap:Header element; the app version is fixed at 1.
     */
    @Path("soap:Header[1]")
    @Element(name = "AuthHeader")
    @Namespace(reference = "https://www.soap-service.example/")
    var soapHeader: SoapHeader = SoapHeader(Config.setting.xApiKey, Config.setting.cloudUserId, 1)
    internal abstract var soapBody: GolfModel

    @Throws(Exception::class)
    fun getSoapRequestBody(): String {
        StringWriter().use { stringWriter ->
            val serializer = Persister();
            serializer.write(this, stringWriter)

            // Strip the class attribute that the serializer adds for the body's runtime type
            val xmlString = stringWriter.toString().replace(" class=\"${soapBody.javaClass.kotlin.qualifiedName}\"", "")

            // The declaration ends with a newline and a space before the root element.
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n ".plus(xmlString)
        }
    }
}
