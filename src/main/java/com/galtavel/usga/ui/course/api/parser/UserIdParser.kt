package com.galtavel.usga.ui.course.api.parser

import com.galtavel.usga.service.parser.BaseParser

import org.xml.sax.Attributes

class UserIdParser : BaseParser<Int>() {

    override fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?) {
        setElementName(localName ?: "")
    }

    /**
     * SAX may deliver an element's text in several chunks, so one chunk can hold only part of the
     * number.
     */
    override fun characters(ch: CharArray?, start: Int, length: Int) {
        if (ch != null) {
            val textData = String(ch, start, length)
            if (elementName.equals("CHOutput", true)) {
                // Throws NumberFormatException if the CHOutput text is not a plain integer,
                // including surrounding whitespace.
                resultItem = textData.toInt()
            }
            parseResponseChars(textData)
        }
    }

    fun getUserId(): Int {
        // Yields 0 when no CHOutput element was parsed.
        return resultItem ?: 0
    }
}
