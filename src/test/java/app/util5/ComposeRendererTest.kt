package app.util5

import app.model.ActionType
import app.model.EventCount
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeRendererTest {
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun actionEventReadsItsTypeAndCounts() {
        val event = ComposeRenderer.parseActionEvent(json("""{"type":"tap","id":"a1","error":{"count":2}}"""))!!
        assertEquals(ActionType.TAP, event.action)
        assertEquals(EventCount(2), event.error)
        assertNull(ComposeRenderer.parseActionEvent(json("""{"id":"a1"}""")))
        assertNull(ComposeRenderer.parseCustomTimings(json("""{"a":1,"b":"x"}""")))
    }

    @Test
    fun paddingIsReorderedAndNegativesClampedToZero() {
        val padding = ComposeJsonHelper.toPaddingValues(ns.g2_2(-4.0, 2.0, 8.0, 1.0), true)
        assertEquals(listOf(8f, 0f, 1f, 2f), listOf(padding.e, padding.f, padding.g, padding.h))
    }
}
