package com.galtavel.usga.provider.network.util

import com.galtavel.usga.provider.network.factory.TLSSocketFactory

import java.io.IOException
import java.net.URL
import java.net.URLConnection
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

import javax.net.ssl.HttpsURLConnection

object NetUtils {

    /**
     * Open url connection
     * If the url protocol is https, the TLS socket factory is used
     *
     * @param url    The url to open a connection for
     * @return URLConnection
     * @throws IOException
     * @throws KeyManagementException
     * @throws NoSuchAlgorithmException
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
    fun open(url: URL): URLConnection {
        val urlConnection = url.openConnection()
        // Only https connections get the TLS socket factory. Any other protocol is returned
        // unchanged.
        if (url.protocol.equals("https", ignoreCase = true)) {
            (urlConnection as HttpsURLConnection).sslSocketFactory = TLSSocketFactory()
        }
        return urlConnection
    }
}
