/*
 * Sends a raw HTTP request, either a SOAP POST or a plain GET, and returns the response body as
 * text with some XML escapes undone. callService opens the connection and sets timeouts and
 * headers. It writes the body only when postData is given, then either copies the response bytes
 * into a caller's file stream or reads it as text lines. The connection is always disconnected in
 * a finally block, and I/O and TLS setup exceptions reach the caller unchanged.
 */
package com.galtavel.usga.provider.network

import com.galtavel.usga.config.Setting
import com.galtavel.usga.provider.network.util.NetUtils
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

object SoapServiceProvider {

    private const val BUFFER_SIZE = 4096

    @Throws(IOException::class)
    private fun readFromURLConnection(connection: HttpURLConnection, os: FileOutputStream?): String {
        val buff = StringBuffer()

        val inStream = connection.inputStream

        // With a file stream, the body is copied as raw bytes and the returned text stays empty;
        // the stream is not closed here, so the caller still owns it.
        if (os != null) {
            val bytes = ByteArray(BUFFER_SIZE)
            var read: Int
            while ((inStream.read(bytes)).also { read = it } != -1) {
                os.write(bytes, 0, read)
            }
        } else {
            var line: String?
            val br = BufferedReader(InputStreamReader(inStream))
            // readLine strips line terminators, so a multi-line response is joined into one line
            // with no separators.
            while ((br.readLine().also { line = it }) != null) {
                buff.append(line)
            }
            br.close()
        }

        return buff.toString()
    }

    /**
     * Literal, non-regex replacement of every non-overlapping match, scanning left to right. For
     * example, "x&lt;y" finds the match at index 1, appends "x" and "<", resumes at index 5, finds
     * no more, and appends "y" to give "x<y".
     */
    private fun replace(rawText: String, searchValue: String, replacement: String): String {
        val buff = StringBuffer()

        var start = 0
        var end = rawText.indexOf(searchValue)
        val searchStrLen = searchValue.length
        while (end != -1) {
            buff.append(rawText.substring(start, end)).append(replacement)
            start = end + searchStrLen
            end = rawText.indexOf(searchValue, start)
        }
        buff.append(rawText.substring(start))

        return buff.toString()
    }

    @Throws(IOException::class)
    private fun writeToURLConnection(postData: String, connection: HttpURLConnection) {
        val outputStream = BufferedOutputStream(connection.outputStream)
        // Encodes as UTF-8, matching the Content-Length computed in callService. Closing the
        // writer finishes the request body before the response is read.
        val writer = BufferedWriter(OutputStreamWriter(outputStream, StandardCharsets.UTF_8))

        writer.write(postData)
        writer.flush()
        writer.close()
    }

    @Throws(IOException::class, KeyManagementException::class, NoSuchAlgorithmException::class)
    fun callService(
        webServiceMethod: String,
        postData: String?,
        wsURL: String = "https://service.example/",
        headers: HashMap<String, String>? = null,
        os: FileOutputStream? = null,
    ): String {
        var result: String
        var connection: HttpURLConnection? = null
        try {
            val url = URL(wsURL)
            // Whether postData is present decides three things together: doOutput, the POST or GET
            // method, and whether any body or SOAP headers are sent.
            val writeRequire = postData != null
            connection = NetUtils.open(url) as HttpURLConnection
            connection.doInput = true
            connection.readTimeout = Setting.NETWORK_READ_TIME_OUT
            connection.connectTimeout = Setting.NETWORK_CONNECTION_TIME_OUT
            connection.doOutput = writeRequire
            connection.requestMethod = if (postData != null) "POST" else "GET"
            if (headers != null) {
                // Caller headers are applied first, so when posting, the Content-Type, SOAPAction
                // and Content-Length set below replace any same-named caller values.
                for ((key, value) in headers) {
                    connection.setRequestProperty(key, value)
                }
            }
            if (postData != null) {
                connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
                connection.setRequestProperty("SOAPAction", "https://www.service.example/$webServiceMethod")
                // Kotlin's toByteArray defaults to UTF-8, so this byte count matches what the
                // writer sends, even for non-ASCII text.
                val postDataLength = postData.toByteArray().size
                connection.setRequestProperty("Content-Length", "" + postDataLength)
                writeToURLConnection(postData, connection)
            }

            result = readFromURLConnection(connection, os)
        } finally {
            // Runs even when writing or reading throws, so the connection is released before the
            // exception propagates.
            if (connection != null) connection.disconnect()
        }

        // Unescape angle brackets; ampersands are turned into a placeholder token
        result = replace(result, "&gt;", ">")
        result = replace(result, "&lt;", "<")
        // Because "&amp;" becomes "#amp#" rather than "&", an input like "&amp;lt;" ends as
        // "#amp#lt;" and is never turned into "<".
        result = replace(result, "&amp;", "#amp#")

        return result
    }

}
