/*
 * Checks that the version counter BundleSaver builds for a store file keeps working in the Java
 * path once native loading is reported as failed. After the counter is used, the test expects a
 * file named after the store with a suffix to exist in the same directory.
 */
package app.intercom.report

import app.core2.SharedVersionCounter
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleSaverTest {
    @Test
    fun storeFileGetsAVersionCounterBesideIt() {
        val dir = Files.createTempDirectory("store").toFile()
        // The result of invoke is cast to SharedVersionCounter, so the test throws
        // ClassCastException if BundleSaver hands back another type.
        val counter = BundleSaver(19, 0).invoke(File(dir, "data.pb").toOkioPath(), FileSystem.SYSTEM)
            as SharedVersionCounter
        // Once the native counter fails to link, the version lives in the mapped file beside the store.
        counter.reportNativeFailure(UnsatisfiedLinkError("no native counter"))
        runBlocking {
            assertEquals(1, counter.c())
            assertEquals(2, counter.c())
            assertEquals(2, counter.a())
        }
        assertTrue(File(dir, "data.pb.intercom_version").exists())
    }
}
