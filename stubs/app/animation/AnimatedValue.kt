// Stand-in for Compose's Animatable under the name app.animation.AnimatedValue (AAR-only): the current value.
package app.animation

class AnimatedValue(@JvmField var value: Any?) {
    fun current(): Any? = value
}
