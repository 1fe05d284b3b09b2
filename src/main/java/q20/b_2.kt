package q20

import home.compose.NewConversationsKt
import io.intercom.android.sdk.models.OpenMessengerResponse

/**
 * Runs a composable again when its scope is recomposed, with the arguments it was first called
 * with; kind 8 is the home card item, 9 the spaces card.
 */
class b_2(
    @JvmField val data: Any?,
    @JvmField val onClick: Any?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            9 -> home.compose.SpacesSectionKt.SpacesSection(
                data as io.intercom.android.sdk.m5.home.data.HomeCards.HomeSpacesData, onClick as (Any?) -> Any?,
                composer as k1.g0_2, k1.p_2.F(flags or 1),
            )
            8 -> NewConversationsKt.HomeCardItem(
                data as OpenMessengerResponse.NewConversationData.HomeCard, onClick as Function0<Any?>,
                composer as k1.g0_2, k1.p_2.F(flags or 1),
            )
        }
        return Unit
    }
}
