/*
 * Applies one of three style operations, chosen by kind, to a modifier, and each passes the
 * owner's screen value as read at call time. The casts throw ClassCastException when the arguments
 * do not match the kind.
 */
package app.ui.state

import androidx.compose.ui.Modifier
import app.styles.ConversationContext
import app.styles.MutationEvent
import app.styles.TransitionEvent
import app.utils.ConfigJsonUtils
import app.util5.ConversationIntents
import app.util5.StateJsonUtils
import kotlin.jvm.internal.Lambda

/** Applies a style value to a modifier together with the owner's current [PurchaseStateHolder.screen] value. */
class PairInvoker(private val owner: PurchaseStateHolder, private val kind: Int) :
    Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(modifier: Any, ctx: Any): Any {
        val target = modifier as Modifier
        return when (kind) {
            0 -> {
                val context = ctx as ConversationContext
                ConversationIntents.openChat(target, context, owner.screen.value)
            }
            1 -> {
                val event = ctx as TransitionEvent
                StateJsonUtils.applyTransition(target, event, owner.screen.value)
            }
            else -> {
                val mutation = ctx as MutationEvent
                // Every kind other than 0 and 1 decodes the mutation onto the modifier and then
                // passes that result, with mutation.amount, to j0.c_2.z.
                j0.c_2.z(ConfigJsonUtils.decode(target, mutation, owner.screen.value), mutation.amount)
            }
        }
    }
}
