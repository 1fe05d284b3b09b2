package app.intercom.report

import android.os.Bundle
import app.core2.SharedVersionCounter
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleSaverTest {
    private val scope = object : x1.a_2 {}

    @Test
    fun storeFileGetsAVersionCounterBesideIt() {
        val dir = Files.createTempDirectory("store").toFile()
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

    @Test
    fun navigationStateKeepsTheBackStackAndDeepLinkFlag() {
        val saver = BundleSaver(23, 0)
        val controller = y9.v("home")
        assertNull(saver.invoke(scope, controller))
        controller.b.f.add(y9.h_2(7, "entry-1", ba.c_2(null)))
        controller.e = true
        val saved = saver.invoke(scope, controller) as Bundle
        @Suppress("DEPRECATION")
        val entry = saved.getParcelableArrayList<Bundle>("android-support-nav:controller:backStack")!!.single()
        assertEquals("entry-1", entry.getString("nav-entry-state:id"))
        assertEquals(7, entry.getInt("nav-entry-state:destination-id"))
        assertTrue(entry.getBundle("nav-entry-state:args")!!.isEmpty)
        assertTrue(saved.getBoolean("android-support-nav:controller:deepLinkHandled"))
    }
}
