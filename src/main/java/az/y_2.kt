package az

import app.avatar.AvatarWrapper
import home.compose.NewConversationsKt
import io.intercom.android.sdk.m5.home.data.HomeCards

/**
 * Runs a composable again when its scope is recomposed, with the arguments it was first called
 * with; kind 9 is the new-conversation section.
 */
class y_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            9 -> NewConversationsKt.NewConversationSection(
                first as HomeCards.HomeNewConversationData, second as ArrayList<AvatarWrapper>, third as AvatarWrapper?,
                fourth as Function0<Any?>, composer as k1.g0_2, k1.p_2.F(flags or 1),
            )
        }
        return Unit
    }
}
