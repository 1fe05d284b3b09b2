// Stand-in for Compose runtime's remember and changed-flag functions (AAR-only). With no Compose compiler there is no
// composer to keep slots in here, so remember works the value out on each call.
package androidx.compose.runtime

@Composable
inline fun <T> remember(calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

/** The changed flags a composable hands on when it runs itself again. */
fun updateChangedFlags(flags: Int): Int = k1.p_2.F(flags)

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> = mutableStateOf(newValue)

/** The composer of the running composition (k1.g0_2.a's content); reading it outside one fails. */
val currentComposer: runtime.Composer
    get() = k1.g0_2.running() ?: throw IllegalStateException("no composition is running")
