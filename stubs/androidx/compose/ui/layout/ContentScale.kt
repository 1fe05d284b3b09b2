// Stand-in for Compose UI's ContentScale (AAR-only): how an image is scaled into its box, by name.
package androidx.compose.ui.layout

class ContentScale private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        val Crop = ContentScale("Crop")
        val Fit = ContentScale("Fit")
        val FillBounds = ContentScale("FillBounds")
        // Short name the code reads: b is Crop.
        val b: ContentScale get() = Crop
    }
}
