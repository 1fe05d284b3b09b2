// Stand-in for Compose foundation's ScrollState under the name app.foundation.ScrollHolder (AAR-only): the scroll
// position (whole pixels), its maximum and the sub-pixel remainder kept between scroll deltas.
package app.foundation

class ScrollHolder(maxPosition: Int) {
    class Position(private var current: Float) {
        fun value(): Float = current

        fun update(value: Float) {
            current = value
        }
    }

    class Max(private val max: Int) {
        fun value(): Int = max
    }

    @JvmField
    val position = Position(0f)

    @JvmField
    val maxPosition = Max(maxPosition)

    @JvmField
    var remainder: Float = 0f
}
