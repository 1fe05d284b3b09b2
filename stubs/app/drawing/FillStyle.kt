// Stand-in for Compose UI's Fill under the name app.drawing.FillStyle (AAR-only).
package app.drawing

class FillStyle private constructor() : DrawStyleBase() {
    companion object {
        @JvmField
        val SHARED = FillStyle()
    }
}
