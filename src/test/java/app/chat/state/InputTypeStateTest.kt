package app.chat.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputTypeStateTest {
    @Test
    fun defaultStateTrustsThePickersExtensionsInOrder() {
        val state = InputTypeState.DEFAULT_STATE
        assertEquals(listOf("gif", "jpeg", "jpg", "png", "heic", "dng", "mp4", "mov", "pdf", "txt", "oga", "ogg"),
            state.trustedFileExtensions.toList())
        assertFalse(state.trustedFileExtensions.contains(".pdf"))
        assertEquals(10, state.availableMediaItems)
    }
}
