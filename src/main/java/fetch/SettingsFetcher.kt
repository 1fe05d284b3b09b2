package fetch

import crash.Workers
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/** Fetches the crash reporter's settings JSON from url, on workers' executor. */
class SettingsFetcher(@JvmField val url: String, @JvmField val workers: Workers) {
    /** The settings the server answered with; null when it could not be reached or answered no JSON object. */
    fun fetch(): JSONObject? {
        val connection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            return null
        }
        return try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (connection.responseCode !in 200..299) null
            else JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        } finally {
            connection.disconnect()
        }
    }
}
