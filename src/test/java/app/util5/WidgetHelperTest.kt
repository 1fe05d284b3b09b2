package app.util5

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetHelperTest {
    @Test
    fun buildJsonConfigAppliesBlockOverDefaults() {
        val json = WidgetHelper.buildJsonConfig { b = true }!!
        assertTrue(json.a.a)
        assertFalse(json.a.c)
        assertEquals("type", json.a.e)
    }
}
