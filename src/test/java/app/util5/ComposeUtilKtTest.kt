package app.util5

import k3.g_2
import k3.p0_2
import kotlinx.coroutines.channels.BufferOverflow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeUtilKtTest {
    @Test
    fun deepEqualityComparesContentsAndTreatsZeroSignsAndNanAlike() {
        assertTrue(deepEquals(doubleArrayOf(0.0, Double.NaN), doubleArrayOf(-0.0, Double.NaN)))
        assertTrue(deepEquals(mapOf("a" to listOf(intArrayOf(1))), mapOf("a" to listOf(intArrayOf(1)))))
        assertFalse(deepEquals(listOf(1, 2), listOf(2, 1)))
        assertEquals(deepHashCode(doubleArrayOf(0.0)), deepHashCode(doubleArrayOf(-0.0)))
    }

    @Test
    fun conflatedChannelTakesOnlyTheDefaultOverflow() {
        assertNull(createChannel<Int>(-1, BufferOverflow.DROP_LATEST))
        val channel = createChannel<Int>(-1)!!
        channel.trySend(1)
        channel.trySend(2)
        assertEquals(2, channel.tryReceive().getOrNull())
    }

    @Test
    fun textAroundTheSelectionIsCutToTheLimit() {
        val value = q3.v(g_2("hello world"), p0_2.pack(6, 5))
        assertEquals("llo", getTextBeforeSelection(value, 3).b)
        assertEquals("w", getTextAfterSelection(value, 1).b)
        assertEquals(" ", getSelectedText(value).b)
    }
}
