package app.util5

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkHelpersTest {
    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    @Test
    fun internalBlockNeedsFormatVersionTwo() {
        val event = parseDd(json("""{"format_version":2,"configuration":{"session_sample_rate":50},"action":{"id":"a1"}}"""))!!
        assertEquals(50, event.configuration!!.sessionSampleRate.toInt())
        assertEquals("a1", event.action!!.id)
        assertNull(parseDd(json("""{"format_version":3}""")))
    }
}
