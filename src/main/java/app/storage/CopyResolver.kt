package app.storage

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/**
 * Background fetches by kind. Kind 3 reads the text at url into result.element (left null when the fetch fails;
 * source names what it was fetched for in the log), then wakes the thread waiting on condition under lock.
 */
class CopyResolver(
    @JvmField val url: URL,
    @JvmField val result: Ref.ObjectRef<String?>,
    @JvmField val source: String,
    @JvmField val lock: ReentrantLock,
    @JvmField val condition: Condition,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                try {
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            result.element = connection.inputStream.bufferedReader().use { it.readText() }
                        }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    Log.w("CopyResolver", "Fetching keys for $source failed", e)
                }
                lock.lock()
                try {
                    condition.signalAll()
                } finally {
                    lock.unlock()
                }
            }
            else -> throw IllegalStateException("Unknown fetch kind $kind")
        }
    }
}
