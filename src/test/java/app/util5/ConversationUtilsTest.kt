package app.util5

import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationUtilsTest {
    private fun part(who: String, type: String, at: Long, style: MessageStyle = MessageStyle.CHAT) =
        Part.Builder().withCreatedAt(at).withMessageStyle(style)
            .withParticipant(Participant.Builder().withId(who).withType(type)).build()

    @Test
    fun postIntentCarriesThePartAndOnlyANonEmptyConversationId() {
        val context = RuntimeEnvironment.getApplication()
        val part = part("a", "admin", 0)
        val admin = io.intercom.android.sdk.models.LastParticipatingAdmin("a")
        val intent = ConversationIntents.createPostIntent(context, part, "", admin, true, false)
        assertEquals(part, intent.getSerializableExtra("parcel_part"))
        assertFalse(intent.hasExtra("parcel_conversation_id"))
    }
}
