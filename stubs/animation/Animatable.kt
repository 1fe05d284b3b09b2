// Stand-in for Compose animation's Animatable (AAR-only): a value that animates towards targets; nothing animates
// here, so a snap or an animation sets the value at once. internalState.valueState holds the current value.
package animation

class AnimationState<T>(initial: T) {
    val valueState: k1.h1_2 = k1.h1_2(initial, null)
}

class Animatable<T, V> private constructor(initialValue: T) {
    val internalState = AnimationState(initialValue)

    val value: T
        @Suppress("UNCHECKED_CAST") get() = internalState.valueState.value as T

    fun snapTo(target: T) {
        internalState.valueState.value = target
    }

    suspend fun animateTo(target: T, spec: Any? = null) {
        internalState.valueState.value = target
    }

    companion object {
        fun <T> of(initialValue: T): Animatable<T, Any?> = Animatable(initialValue)
    }
}

fun Animatable(initialValue: Float): Animatable<Float, Any?> = Animatable.of(initialValue)
