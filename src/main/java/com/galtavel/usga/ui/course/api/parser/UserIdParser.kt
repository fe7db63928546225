/*
 * Reads a user id from an XML response by taking the integer text of the CHOutput element. All
 * character data is still forwarded to the base parser's parseResponseChars.
 */
package com.galtavel.usga.ui.course.api.parser

import com.galtavel.usga.service.parser.BaseParser

import org.xml.sax.Attributes

class UserIdParser : BaseParser<Int>() {

    private val idText = StringBuilder()

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        // Clearing at each start tag keeps text from earlier elements out of the number.
        idText.setLength(0)
        setElementName(localName ?: "")
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val textData = String(ch, start, length)
            if (elementName.equals("CHOutput", true)) {
                // Collects the CHOutput text across chunks and keeps the number once it parses,
                // ignoring surrounding whitespace.
                idText.append(textData)
                val id = idText.trim().toString().toIntOrNull()
                if (id != null) resultItem = id
            }
            parseResponseChars(textData)
        }
    }

    fun getUserId(): Int {
        // Returns 0 when no CHOutput text parsed as an integer.
        return resultItem ?: 0
    }
}
