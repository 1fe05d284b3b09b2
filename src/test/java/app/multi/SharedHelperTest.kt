package app.multi

import android.os.Binder
import android.os.RemoteException
import hashing.IdHasher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedHelperTest {

    @Test
    fun samplingIsDeterministicAndClampsTheRate() {
        val hasher = object : IdHasher {
            override fun invoke(item: Any?): Any? = (item as String).hashCode().toULong()
        }
        val half = SharedHelper(hasher, 50f)
        val items = (0 until 200).map { "id$it" }
        assertEquals(items.map { half.sample(it) }, items.map { half.sample(it) })
        assertTrue(items.any { half.sample(it) } && items.any { !half.sample(it) })
        assertTrue(items.all { SharedHelper(hasher, 150f).sample(it) })
        assertEquals(0f, SharedHelper(hasher, -5f).getSampleRate())
        assertFalse(items.any { SharedHelper(hasher, -5f).sample(it) })
    }

    @Test
    fun anUnknownBinderInterfaceIsRefused() {
        val binder = Binder().apply { attachInterface(null, "some.other.IService") }
        try {
            SharedHelper(binder)
            fail("accepted")
        } catch (e: RemoteException) {
        }
    }
}
