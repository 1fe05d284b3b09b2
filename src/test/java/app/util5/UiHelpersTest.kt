package app.util5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {
    @Test
    fun anonymousDeviceIdIsGeneratedOnceAndStored() {
        val context = RuntimeEnvironment.getApplication()
        ii.m_2.f = null
        val id = UiHelpers.getAnonymousDeviceId(context)!!
        assertTrue(id.endsWith("XZ") && id.length == 38)
        ii.m_2.f = null
        // A later start reads the stored id back.
        assertEquals(id, UiHelpers.getAnonymousDeviceId(context))
    }
}
