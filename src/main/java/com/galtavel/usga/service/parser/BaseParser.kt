/*
 * Holds the state a SAX parse shares between callbacks: the element being read, every text chunk
 * collected so far, and the subclass's result in resultItem, which stays null until set.
 */
package com.galtavel.usga.service.parser

import org.xml.sax.helpers.DefaultHandler

/**
 * SAX handler base of the SOAP answer parsers: keeps the current element name, the collected text
 * and the parsed result.
 */
abstract class BaseParser<T> : DefaultHandler() {
    private var currentElement: String = ""

    val elementName: String
        get() = currentElement

    var resultItem: T? = null

    /**
     * All text of the answer in the order it arrived.
     */
    val responseChars = StringBuilder()

    fun setElementName(name: String) {
        currentElement = name
    }

    /**
     * Appends rather than replaces, because SAX may split one text node over several characters
     * callbacks.
     */
    fun parseResponseChars(chars: String) {
        responseChars.append(chars)
    }
}
