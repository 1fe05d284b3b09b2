// Stand-in for Compose UI's Dp under the name app.units.DpValue (AAR-only): a length in dp; same compares two dp
// values.
package app.units

class DpValue(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun same(a: Float, b: Float): Boolean = a == b
    }
}
