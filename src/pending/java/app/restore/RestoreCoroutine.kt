/*
 * Runs one of four suspending actions in a coroutine scope, chosen by kind. The enabled flag means
 * something different in each case. It gates the action, picks an end value, resets first, or
 * chooses how an interaction ends.
 */
package app.restore

import app.dispatch2.b0_2
import app.dispatch2.e_2
import app.dispatch2.h1_2
import app.ui4.t8_2
import h0.i_2
import h0.j_2
import h0.k_2
import h0.l_2
import k1.y0_2
import k2.b_2
import kotlinx.coroutines.CoroutineScope
import n0.a0_2
import n0.z_2

private class RestoreCoroutine(
    val kind: Int,
    val enabled: Boolean,
    val owner: Any?,
    val label: Any?,
    val callback: Any?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (!enabled) return
                (owner as t8_2).b(label as String)
                ((callback as y0_2<*>).value as () -> Unit).invoke()
            }
            1 -> {
                // The callback runs only after c returns.
                val to = if (enabled) 1.0f else 0.0f
                (owner as e_2).c(to, label as h1_2)
                (callback as () -> Unit).invoke()
            }
            2 -> {
                val inputState = owner as a0_2
                // The finally block makes sure e(false) runs even when c throws or the coroutine
                // is cancelled.
                try {
                    if (enabled) {
                        // When enabled, the value is snapped to 0 first, so c always moves from 0
                        // to 1.
                        inputState.o.e(0.0f)
                    }
                    inputState.o.c(
                        1.0f,
                        label as b0_2,
                        block = z_2(callback as b_2, inputState, 0)
                    )
                } finally {
                    inputState.e(false)
                }
            }
            else -> {
                val ref = owner as y0_2<Any?>
                val value = ref.value as k_2?
                if (value == null) return
                // Finish the pending press as released or cancelled
                val interaction = if (enabled) l_2(value) else j_2(value)
                (label as i_2?)?.a(interaction)
                // Clearing the holder makes any later run return early at the null check, so one
                // press is finished only once.
                ref.value = null
            }
        }
    }
}
