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
    fun durationScalesTheOffsetDifferenceWrappedTo32Bits() {
        // A difference of 2 at scale 1 adds 2,000,000; a negative difference wraps to a large positive one.
        assertEquals(2_000_005L, ComposeRenderer.scaleDuration(1, 5, 3, 1))
        assertEquals(5 + 0xFFFFFFFFL * 1_000_000L / 1000, ComposeRenderer.scaleDuration(1000, 5, 0, 1))
    }

    @Test
    fun paddingIsReorderedAndNegativesClampedToZero() {
        val padding = ComposeJsonHelper.toPaddingValues(ns.g2_2(-4.0, 2.0, 8.0, 1.0), true)
        assertEquals(listOf(8f, 0f, 1f, 2f), listOf(padding.e, padding.f, padding.g, padding.h))
    }
}
