// Stand-in for Compose runtime's effects (AAR-only): a side effect runs at once; a launched effect starts its block on
// an unconfined coroutine once the composition has run (at once outside one), up to its first suspension.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@PublishedApi
internal val effectScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

/** Starts a suspend block on the effects' unconfined scope. */
fun launchEffect(block: suspend CoroutineScope.() -> Unit) {
    k1.g0_2.afterComposition { effectScope.launch(block = block) }
}

@Composable
fun SideEffect(effect: () -> Unit) {
    effect()
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchEffect(block)
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchEffect(block)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchEffect(block)
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    DisposableEffectScope().effect()
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    DisposableEffectScope().effect()
}
