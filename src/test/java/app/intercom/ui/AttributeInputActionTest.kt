package app.intercom.ui

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.chat.state.FeedbackState
import io.intercom.android.sdk.models.Attribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributeInputActionTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun submit(renderType: String, typed: String): Pair<String?, FeedbackState?> {
        var error: String? = null
        var saved: FeedbackState? = null
        val feedback = FeedbackState(Attribute("id", "Name", "string", renderType = renderType), null, false)
        AttributeInputAction({ e: String -> error = e }, context.resources, feedback,
            { f: FeedbackState -> saved = f }, mutableStateOf(typed), 2).invoke()
        return error to saved
    }

    @Test
    fun submittedValueIsTrimmedAndSavedOrRejectedWithItsReason() {
        val (cleared, saved) = submit("email", "  a@b.co ")
        assertEquals("", cleared)
        assertEquals("a@b.co", saved!!.attribute.value)

        val (error, notSaved) = submit("email", "a@b")
        assertEquals(context.getString(ai.ixtalia.android.R.string.intercom_that_email_address_doesnt_look_quite_right), error)
        assertNull(notSaved)
        assertEquals(context.getString(ai.ixtalia.android.R.string.intercom_that_number_needs_a_prefix), submit("phone", "4155550100").first)
        assertEquals(context.getString(ai.ixtalia.android.R.string.intercom_that_number_has_too_many_digits), submit("phone", "+1234567890123456").first)
        assertEquals(context.getString(ai.ixtalia.android.R.string.intercom_string_is_incorrect), submit("text", "   ").first)
    }
}
