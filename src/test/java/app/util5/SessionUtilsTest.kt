package app.util5

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionUtilsTest {
    @Test
    fun nearestValuePrefersTheEarliestOnATie() {
        assertEquals(5, SessionUtils.nearestValue(7, intArrayOf(5, 10, 9)))
        assertEquals(10, SessionUtils.nearestValue(10, intArrayOf(5, 10, 9)))
    }
}
