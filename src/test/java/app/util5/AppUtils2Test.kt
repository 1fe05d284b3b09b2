package app.util5

import input.ResultInput
import layout.ScaleMode
import mapping.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Success
import spec.StepSpec

@RunWith(RobolectricTestRunner::class)
class AppUtils2Test {
    @Test
    fun messageFillsPlaceholdersAndListsExtraArguments() {
        assertEquals("a 1 b [2, null]", AppUtils2.formatMessage("a %s b", 1, 2, null))
        assertEquals(4.0, AppUtils2.computeScale(100, 50, 200, 200, ScaleMode.FILL), 0.0)
        assertEquals(2.0, AppUtils2.computeScale(100, 50, 200, 200, ScaleMode.FIT), 0.0)
    }

    @Test
    fun stepNeedsItsAccountAndLeavesAbsentPartsNull() {
        val request = Request("GET", "http://localhost/", "acc")
        val built = AppUtils2.buildSpec(StepSpec(request), mapOf("acc" to "user")) as Success
        assertEquals(request, (built.body as ResultInput).request)
        assertNull((built.body as ResultInput).assertion)
        assertEquals("Unknown user account acc", (AppUtils2.buildSpec(StepSpec(request), emptyMap<Any, Any>()) as Failure).error.message)
    }
}
