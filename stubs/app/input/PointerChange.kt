// Stand-in for Compose UI's PointerInputChange under the name app.input.PointerChange (AAR-only): where the pointer
// is (packed floats) and whether the change was consumed.
package app.input

class PointerChange(@JvmField val position: Long) {
    @JvmField
    var consumed: Boolean = false

    fun consume() {
        consumed = true
    }
}
