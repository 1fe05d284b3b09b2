package reflect

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a lifecycle from a composition: while the effect lives, onEvent gets each state the owner's lifecycle moves
 * to; when it leaves, the observer is removed and onDispose runs.
 */
object LifecycleEffects {
    @JvmStatic
    fun lifecycleEffect(owner: LifecycleOwner, onEvent: Function1<*, *>, onDispose: Function0<*>, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        c.d0(1201)
        @Suppress("UNCHECKED_CAST")
        val observer: (Lifecycle.State) -> Unit = { state -> (onEvent as Function1<Any?, Any?>).invoke(state) }
        // Registered once per owner: a run with the same owner keeps the first registration.
        if (c.f(owner)) {
            k1.p_2.c(owner, { scope: DisposableEffectScope ->
                owner.lifecycle.addObserver(observer)
                scope.onDispose {
                    owner.lifecycle.removeObserver(observer)
                    onDispose.invoke()
                }
            }, c)
        }
        c.t()?.d = { next: Any?, _: Any? -> lifecycleEffect(owner, onEvent, onDispose, next as k1.Composer, changed or 1) }
    }
}
