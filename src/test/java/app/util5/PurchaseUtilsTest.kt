package app.util5

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseUtilsTest {
    @Test
    fun profilingStatusNames() {
        val profiling = parseProfiling(JsonParser.parseString("""{"status":"running","clock_drift":3}""").asJsonObject)!!
        assertEquals(2, profiling.status)
        assertEquals(0, profiling.errorReason)
    }
}
