package app.util5

import android.content.Context
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun zigZagAndPackedRect() {
        assertEquals(listOf(0, -1, 1, -2), (0..3).map { WidgetHelper.decodeZigZagInt(it) })
        assertEquals(Int.MIN_VALUE, WidgetHelper.decodeZigZagInt(-1))
        val rect = WidgetHelper.packedToRect((10L shl 32) or 20L, (5L shl 32) or 7L)
        assertEquals(listOf(10, 20, 15, 27), listOf(rect.left, rect.top, rect.right, rect.bottom))
    }

    @Test
    fun cancelScheduledUpdateDropsStoredEntry() {
        val context = RuntimeEnvironment.getApplication() as Context
        val prefs = context.getSharedPreferences("InternalHomeWidgetPreferences", 0)
        prefs.edit().putLong("scheduledUpdates.Widget", 5L).commit()
        WidgetHelper.cancelScheduledUpdate(context, "Widget")
        assertFalse(prefs.contains("scheduledUpdates.Widget"))
        assertNull(WidgetHelper.buildScheduledUpdateIntent(context, android.app.PendingIntent.FLAG_NO_CREATE, "Widget"))
    }
}
