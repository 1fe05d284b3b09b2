package logging.fallback

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElementUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun secondsAgo(seconds: Long) = System.currentTimeMillis() / 1000 - seconds

    @Test
    fun relativeTimeUsesTheLargestWholeUnit() {
        assertEquals("1w ago", ElementUtils.formatRelativeTime(context, secondsAgo(10 * 86400L)))
        assertEquals("3d ago", ElementUtils.formatRelativeTime(context, secondsAgo(3 * 86400L + 60)))
        assertEquals("1h ago", ElementUtils.formatRelativeTime(context, secondsAgo(90 * 60L)))
        assertEquals("Just now", ElementUtils.formatRelativeTime(context, secondsAgo(-600)))
        assertEquals("", ElementUtils.formatRelativeTime(context, 0))
    }
}
