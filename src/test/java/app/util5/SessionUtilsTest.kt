package app.util5

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionUtilsTest {
    @Test
    fun configurationNeedsSessionRateAndKeepsOptionalParts() {
        val json = JsonParser.parseString("""{"session_sample_rate":50,"trace_sample_rate":20,"session_replay_experimental_features":["a"]}""").asJsonObject
        val config = SessionUtils.parseConfiguration(json)!!
        assertEquals(50, config.sessionSampleRate.toInt())
        assertNull(config.sessionReplaySampleRate)
        assertEquals(listOf("a"), config.sessionReplayExperimentalFeatures)
        assertNull(SessionUtils.parseConfiguration(JsonParser.parseString("""{"trace_sample_rate":1}""").asJsonObject))
    }

    @Test
    fun nearestValuePrefersTheEarliestOnATie() {
        assertEquals(5, SessionUtils.nearestValue(7, intArrayOf(5, 10, 9)))
        assertEquals(10, SessionUtils.nearestValue(10, intArrayOf(5, 10, 9)))
    }
}
