package home.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.avatar.AvatarWrapper
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.IconType
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.AvatarDetails
import io.intercom.android.sdk.models.AvatarType
import io.intercom.android.sdk.models.OpenMessengerResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewConversationContentTest {
    /** The texts of the nodes content emitted (the avatars' initials). */
    private fun shown(content: (Any?, Any?) -> Any?): List<Any?> {
        val composer = k1.g0_2()
        content(composer, 0)
        return composer.nodes().map { node ->
            val elements = ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<ModifierNodeElement>()) { list, element ->
                if (element is ModifierNodeElement) list.add(element)
                list
            }
            elements.last().values[0]
        }
    }

    private val ann = AvatarWrapper(Avatar(initials = "A"), false)
    private val bot = AvatarWrapper(Avatar(initials = "B"), true)

    private fun card(icon: IconType) = HomeCards.HomeNewConversationData(action = HomeCards.CardAction(icon = icon))

    @Test
    fun cardAvatarSlotFollowsTheActionIcon() {
        assertEquals(listOf<Any?>("A"), shown(NewConversationCardContent(card(IconType.TEAMMATE), ann, arrayListOf(bot))::invoke))
        assertEquals(listOf<Any?>("A", "B"), shown(NewConversationCardContent(card(IconType.BOT), ann, arrayListOf(bot))::invoke))
        assertEquals(emptyList<Any?>(), shown(NewConversationCardContent(card(IconType.FIN), ann, arrayListOf(bot))::invoke))
        // Without the single avatar the bot facepile is skipped too.
        assertEquals(emptyList<Any?>(), shown(NewConversationCardContent(card(IconType.BOT), null, arrayListOf(bot))::invoke))
    }

    @Test
    fun homeCardDrawsOnlyAFacepile() {
        val faces = listOf("X", "Y", "Z").map { Avatar.Builder().withInitials(it) }
        fun homeCard(type: AvatarType) =
            OpenMessengerResponse.NewConversationData.HomeCard(avatarDetails = AvatarDetails(type, faces))
        assertEquals(listOf<Any?>("X", "Y", "Z"), shown(NewConversationAvatarContent(homeCard(AvatarType.FACEPILE))::invoke))
        assertEquals(emptyList<Any?>(), shown(NewConversationAvatarContent(homeCard(AvatarType.LOGO))::invoke))
    }

    @Test
    fun newConversationCardShowsItsAvatarThenLabelAndSubtitle() {
        val data = HomeCards.HomeNewConversationData(action = HomeCards.CardAction("Send us a message", "We reply in minutes", IconType.TEAMMATE))
        val shown = shown { composer, _ ->
            NewConversationsKt.NewConversationSection(data, arrayListOf(bot), ann, { Unit }, composer as k1.g0_2, 0)
        }
        assertEquals(listOf<Any?>("A", "Send us a message", "We reply in minutes"), shown)
    }
}
