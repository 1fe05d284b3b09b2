package app.util5

import com.google.gson.JsonParser
import keys.MemberKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signatures.FieldSignature
import signatures.MethodSignature

@RunWith(RobolectricTestRunner::class)
class PurchaseUtilsTest {
    @Test
    fun minimumCountsMarkEveryTiedSlot() {
        val rounded = IntArray(6)
        val minima = ByteArray(6)
        assertEquals(1, computeMinimums(floatArrayOf(0.5f, 1.67f, 1.67f, 2f, 2f, 2.25f), rounded, minima))
        assertEquals(listOf(1, 2, 2, 2, 2, 3), rounded.toList())
        assertEquals(listOf<Byte>(1, 0, 0, 0, 0, 0), minima.toList())
        // Digits stay in the first mode.
        assertEquals(0, lookAheadMode("12345678", 0, 0))
    }

    @Test
    fun memberKeysAndProfilingNames() {
        assertEquals(MemberKey("run()V"), toIdentifier(MethodSignature("run", "()V")))
        assertEquals(MemberKey("x#I"), toIdentifier(FieldSignature("x", "I")))
        val profiling = parseProfiling(JsonParser.parseString("""{"status":"running","clock_drift":3}""").asJsonObject)!!
        assertEquals(2, profiling.status)
        assertEquals(0, profiling.errorReason)
    }
}
