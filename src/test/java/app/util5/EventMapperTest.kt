package app.util5

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventMapperTest {
    private fun pack(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

    @Test
    fun unpackRectAddsSizeToStart() {
        val rect = EventMapper.unpackRect(pack(10f, 20f), pack(30f, 40f))
        assertEquals(listOf(10f, 20f, 40f, 60f), listOf(rect.left, rect.top, rect.right, rect.bottom))
    }
}
