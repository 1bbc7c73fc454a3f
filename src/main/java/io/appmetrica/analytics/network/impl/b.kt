/*
 * Supplies the wrapped HTTPS connection's error stream, which is null when no error body exists.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class b(
    private val connection: HttpsURLConnection
): () -> InputStream? {

    override fun invoke(): InputStream? {
        return connection.errorStream
    }
}
