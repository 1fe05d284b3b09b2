package app.util5

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeRendererTest {
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun paddingIsReorderedAndNegativesClampedToZero() {
        val padding = ComposeJsonHelper.toPaddingValues(ns.g2_2(-4.0, 2.0, 8.0, 1.0), true)
        assertEquals(listOf(8f, 0f, 1f, 2f), listOf(padding.e, padding.f, padding.g, padding.h))
    }
}
