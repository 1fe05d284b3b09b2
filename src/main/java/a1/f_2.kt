package a1

import app.avatar.AvatarWrapper
import home.compose.NewConversationsKt
import io.intercom.android.sdk.m5.home.data.HomeCards

/**
 * Runs a composable again when its scope is recomposed, with the arguments it was first called
 * with; kind 9 is the new-conversation card.
 */
class f_2(
    @JvmField val data: Any?,
    @JvmField val list: Any?,
    @JvmField val avatar: Any?,
    @JvmField val onClick: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            9 -> NewConversationsKt.NewConversationCard(
                data as HomeCards.HomeNewConversationData, list as ArrayList<AvatarWrapper>, avatar as AvatarWrapper?,
                onClick as Function0<Any?>, composer as k1.g0_2, k1.p_2.F(flags or 1),
            )
        }
        return Unit
    }
}
