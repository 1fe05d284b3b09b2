package app.util5

import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationUtilsTest {
    private fun part(who: String, type: String, at: Long, style: MessageStyle = MessageStyle.CHAT) =
        Part.Builder().withCreatedAt(at).withMessageStyle(style)
            .withParticipant(Participant.Builder().withId(who).withType(type)).build()

    @Test
    fun partsGroupWithinAnHourUnlessAnAdminWroteFirst() {
        val parts = listOf(part("u", "user", 0), part("u", "user", 3599), part("u", "user", 7300))
        assertTrue(ConversationUtils.isGroupedWithNext(0, parts))
        assertFalse(ConversationUtils.isGroupedWithNext(1, parts))
        assertFalse(ConversationUtils.isGroupedWithNext(2, parts))
        assertTrue(ConversationUtils.arePartsGrouped(part("a", "admin", 0), part("a", "admin", 9000)))
        assertFalse(ConversationUtils.arePartsGrouped(part("a", "admin", 0), part("a", "admin", 1, MessageStyle.NOTE)))
    }

}
