/*
 * Wraps a native-backed version counter and switches for good to a file-backed or in-memory
 * counter after the first linkage failure. Once the volatile flag is set, reads and increments of
 * the counter go through the fallback. The two block-running calls and the flow always go to the
 * wrapped object.
 */
package app.core2

import java.io.File

import kotlinx.coroutines.flow.Flow
import w5.j0_2
import w5.q0_2
import logging.LogConfig

/**
 * Delegates to [cache]. Once its native library fails to link, the version counter is kept in a
 * memory-mapped file instead, or in memory when no mapped buffer is available.
 */
internal class SharedVersionCounter(val cache: q0_2, file: File) : j0_2 {

    /**
     * Volatile so that a failure seen on one thread makes later calls on any thread skip the
     * native path; nothing resets it.
     */
    @Volatile
    var nativeUnavailable = false

    val counterStorage = MappedVersionCounter(file)


    override suspend fun a(): Int = if (nativeUnavailable) {
        val buffer = counterStorage.mappedBuffer.value
        // Without a mapped buffer, this read path calls incrementAndGet, unlike the buffer path,
        // which only reads slot 0.
        if (buffer != null) buffer.getInt(0) else counterStorage.memoryCounter.incrementAndGet()
    } else try {
        cache.a()
    } catch (e: LinkageError) { // covers UnsatisfiedLinkError and related linkage failures
        reportNativeFailure(e)
        val buffer = counterStorage.mappedBuffer.value
        if (buffer != null) buffer.getInt(0) else counterStorage.memoryCounter.incrementAndGet()
    }

    override suspend fun <T> b(block: suspend (Boolean) -> T): T =
        cache.b(block)

    override suspend fun c(): Int = if (nativeUnavailable) {
        val buffer = counterStorage.mappedBuffer.value
        if (buffer != null) {
            // With slot 0 holding 4, this stores and returns 5.
            val version = buffer.getInt(0) + 1
            buffer.putInt(0, version)
            version
        } else {
            counterStorage.memoryCounter.incrementAndGet()
        }
    } else try {
        cache.c()
    } catch (e: LinkageError) {
        reportNativeFailure(e)
        val buffer = counterStorage.mappedBuffer.value
        if (buffer != null) {
            val version = buffer.getInt(0) + 1
            buffer.putInt(0, version)
            version
        } else {
            counterStorage.memoryCounter.incrementAndGet()
        }
    }

    override fun d(): Flow<Unit> = cache.c

    override suspend fun <T> e(block: suspend () -> T): T =
        cache.e(block)

    fun reportNativeFailure(e: LinkageError) {
        // Only the first failure sets the flag and logs, so repeated linkage errors produce a
        // single log line.
        if (!nativeUnavailable) {
            nativeUnavailable = true
            LogConfig.logger.log(
                android.util.Log.ERROR, null,
                "DataStore shared-counter native library unavailable (${e.message}); " +
                        "using a memory-mapped version counter. Cross-process locking is unaffected."
            )
        }
    }
}
