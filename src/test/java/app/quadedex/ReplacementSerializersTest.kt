package app.quadedex

import app.billing3.ReplacementMode
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The replacement-mode serializers decode a mode from its key and fall back on an unknown key; they never encode. */
class ReplacementSerializersTest {
    @Test
    fun decodesByKeyAndFallsBackOnUnknownKey() {
        assertEquals(ReplacementMode.FIRST, Json.decodeFromString(ReplacementModeSerializer.INSTANCE, "\"WITHOUT_PRORATION\""))
        assertEquals(ReplacementMode.FIFTH, Json.decodeFromString(ReplacementModeSerializer.INSTANCE, "\"deferred\""))
        assertEquals(ReplacementMode.THIRD, Json.decodeFromString(ReplacementSerializer.INSTANCE, "\"charge_full_price\""))
        assertEquals(ReplacementMode.FOURTH, Json.decodeFromString(ReplacementSerializer.INSTANCE, "\"other\""))
    }

    @Test(expected = NotImplementedError::class)
    fun encodingIsRefused() {
        Json.encodeToString(ReplacementSerializer.INSTANCE, ReplacementMode.FIRST)
    }
}
