/*
 * Checks which avatars the new-conversation card shows for each action icon. It runs the card's
 * content on a fresh k1.g0_2 and reads the first value of the last modifier element on every node
 * emitted.
 */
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
        // Each call uses its own fresh instance, so nodes from earlier calls in the same test do
        // not mix in.
        content(composer, 0)
        return composer.nodes().map { node ->
            val elements = ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<ModifierNodeElement>()) { list, element ->
                if (element is ModifierNodeElement) list.add(element)
                list
            }
            // The last ModifierNodeElement in the node's chain is taken; a node with none would
            // throw here.
            elements.last().values[0]
        }
    }

    private val ann = AvatarWrapper(Avatar(initials = "A"), false)
    private val bot = AvatarWrapper(Avatar(initials = "B"), true)

    /**
     * Only the action icon is set; the other card fields keep their defaults.
     */
    private fun card(icon: IconType) = HomeCards.HomeNewConversationData(action = HomeCards.CardAction(icon = icon))

    @Test
    fun cardAvatarSlotFollowsTheActionIcon() {
        // The teammate icon shows just the single avatar, the bot icon adds the bot facepile after
        // it, and the remaining icon shows neither.
        assertEquals(listOf<Any?>("A"), shown(NewConversationCardContent(card(IconType.TEAMMATE), ann, arrayListOf(bot))::invoke))
        assertEquals(listOf<Any?>("A", "B"), shown(NewConversationCardContent(card(IconType.BOT), ann, arrayListOf(bot))::invoke))
        assertEquals(emptyList<Any?>(), shown(NewConversationCardContent(card(IconType.FIN), ann, arrayListOf(bot))::invoke))
        // Without the single avatar the bot facepile is skipped too.
        assertEquals(emptyList<Any?>(), shown(NewConversationCardContent(card(IconType.BOT), null, arrayListOf(bot))::invoke))
    }

}
