package app.util5

import com.google.gson.JsonParser
import kotlin.reflect.jvm.internal.impl.name.Name
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.util5.ParseUtils.Companion.extractPrefixed

@RunWith(RobolectricTestRunner::class)
class ParseUtilsTest {
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    @Test
    fun pageStatesTelemetryAndCountsParseOrGiveNull() {
        val state = ParseUtils.parsePageState(json("""{"state":"frozen","start":12}"""))!!
        assertEquals(4, state.state)
        assertEquals(12L, state.start)
        assertNull(ParseUtils.parseCount(json("{}")))
        val event = ParseUtils.parseTelemetry(json("""{"type":"log","status":"debug","message":"m","extra":1}"""))!!
        assertEquals("m", event.message)
        assertEquals(setOf("extra"), event.additionalProperties.keys)
        assertNull(ParseUtils.parseTelemetry(json("""{"status":"error","message":"m"}""")))
    }

    @Test
    fun accessorNamesLoseTheirPrefixAndLowerTheLeadingCapitals() {
        assertEquals("urlValue", Name.identifier("getURLValue").extractPrefixed("get")!!.asString())
        assertEquals("name", Name.identifier("getName").extractPrefixed("get")!!.asString())
        assertNull(Name.identifier("getter").extractPrefixed("get"))
        assertEquals("setName", Name.identifier("getName").extractPrefixed("get", newPrefix = "set")!!.asString())
    }
}
