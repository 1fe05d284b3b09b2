package httpclient

import java.net.HttpURLConnection
import java.net.URLConnection

// An open connection; disconnect closes an HTTP one.
class ConnectionWrapper(val urlConnection: URLConnection) {
    fun disconnect() {
        (urlConnection as? HttpURLConnection)?.disconnect()
    }
}
