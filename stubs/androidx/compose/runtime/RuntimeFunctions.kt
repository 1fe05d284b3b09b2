// Stand-in for Compose runtime's remember and state functions (AAR-only). No composition keeps slots between runs
// here, so remember computes its value each time.
package androidx.compose.runtime

import kotlin.reflect.KProperty

@Composable
inline fun <T> remember(calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

// A value holder that its readers see change.
class PlainMutableState<T>(private var current: T) : MutableState<T> {
    override fun getValue(): T = current

    override fun setValue(value: T) {
        current = value
    }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = PlainMutableState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
