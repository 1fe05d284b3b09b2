package app.util5

import io.intercom.android.sdk.models.MessageStyle
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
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


    @Test
    fun postIntentCarriesThePartAndOnlyANonEmptyConversationId() {
        val context = RuntimeEnvironment.getApplication()
        val part = part("a", "admin", 0)
        val admin = io.intercom.android.sdk.models.LastParticipatingAdmin("a")
        val intent = ConversationIntents.createPostIntent(context, part, "", admin, true, false)
        assertEquals(part, intent.getSerializableExtra("parcel_part"))
        assertFalse(intent.hasExtra("parcel_conversation_id"))
        val record = ConversationIntents.parseSessionRecord(JsonParser.parseString("""{"format_version":2,"profiling":{"status":"stopped"}}""").asJsonObject)!!
        assertEquals(3, record.e!!.status)
        assertNull(ConversationIntents.parseSessionRecord(JsonParser.parseString("""{"format_version":1}""").asJsonObject))
    }
}
