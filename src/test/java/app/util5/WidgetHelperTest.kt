package app.util5

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    @Test
    fun parseConfigurationNeedsSessionSampleRate() {
        val config = WidgetHelper.parseConfiguration(JsonParser.parseString("""{"session_sample_rate":20,"session_replay_experimental_features":["a"]}""").asJsonObject)!!
        assertEquals(20, config.a.toInt())
        assertNull(config.b)
        assertEquals(listOf("a"), config.e)
        assertNull(WidgetHelper.parseConfiguration(JsonParser.parseString("""{"trace_sample_rate":1}""").asJsonObject))
    }
}
