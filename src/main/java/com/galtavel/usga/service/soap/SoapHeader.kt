/*
 * Carries API key, registration id and app version, each serialized as a named XML element.
 */
package com.galtavel.usga.service.soap

import org.simpleframework.xml.Element

data class SoapHeader(@field:Element(name = "x-api-key") var apiKey: String,
                      @field:Element(name = "RegistrationId") var registrationId: Int,
                      @field:Element(name = "AppVersion") var appVersion: Int)
