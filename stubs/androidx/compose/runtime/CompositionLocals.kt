// Stand-in for Compose runtime's composition-local functions (AAR-only). With no composer behind these Kotlin calls,
// a provider runs its content, which reads each local's default.
package androidx.compose.runtime

fun <T> compositionLocalOf(defaultFactory: () -> T): k1.t_2<T> = k1.t_2(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): k1.t_2<T> = k1.t_2(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    content()
}

/** The flow's current value as a state. */
@Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(
    context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
): State<T> = mutableStateOf(value)

/** A state starting at initial; the flow's values are not collected without a composition. */
@Composable
fun <T : R, R> kotlinx.coroutines.flow.Flow<T>.collectAsState(
    initial: R,
    context: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
): State<R> = mutableStateOf(initial)

/** A flow of the block's value: here the value read once. */
fun <T> snapshotFlow(block: () -> T): kotlinx.coroutines.flow.Flow<T> = kotlinx.coroutines.flow.flow { emit(block()) }

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().apply { addAll(elements) }
