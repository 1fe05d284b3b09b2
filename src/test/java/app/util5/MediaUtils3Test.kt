package app.util5

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaUtils3Test {
    @Test
    fun logLevelsMapToAndroidPriorities() {
        assertEquals(3, MediaUtils3.logLevelToPriority("LogLevel.debug"))
        assertEquals(5, MediaUtils3.logLevelToPriority("LogLevel.notice"))
        assertEquals(6, MediaUtils3.logLevelToPriority("LogLevel.error"))
        assertEquals(7, MediaUtils3.logLevelToPriority("LogLevel.emergency"))
        assertEquals(4, MediaUtils3.logLevelToPriority("LogLevel.verbose"))
    }
}
