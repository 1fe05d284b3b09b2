// Stand-in for Compose material's slider drag node under the name app.material.SliderNode (AAR-only): its state's
// position, moved by drag deltas.
package app.material

class SliderNode(@JvmField val state: State) {
    class Current(private val position: Position) {
        fun floatValue(): Float = position.value
    }

    class Position(@JvmField var value: Float) {
        @JvmField
        val current = Current(this)

        fun moveTo(target: Float) {
            value = target
        }
    }

    class State(@JvmField val position: Position)
}
