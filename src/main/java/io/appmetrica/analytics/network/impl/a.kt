/*
 * Supplies the wrapped HTTPS connection's response body stream each time it is invoked.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class a(
    private val connection: HttpsURLConnection
): () -> InputStream? {

    override fun invoke(): InputStream? {
        return connection.inputStream
    }
}
