/*
 * Builds a URL connection, sets both timeouts before any connect (openConnection does not connect
 * yet), then wraps it. A malformed url throws.
 */
package network

import httpclient.ConnectionWrapper
import java.net.URL

// Opens HTTP connections with the given timeouts (milliseconds).
open class ConnectionFactory {
    open fun createConnection(connectTimeout: Int, readTimeout: Int, url: String): ConnectionWrapper {
        val connection = URL(url).openConnection()
        connection.connectTimeout = connectTimeout
        connection.readTimeout = readTimeout
        return ConnectionWrapper(connection)
    }
}
