// Stand-in for Compose UI's ContentScale values under the name app.compose4.ScaleModes (AAR-only): an image's scale is
// Fit, Compose's default for Image.
package app.compose4

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField
    val imageScale: ContentScale = ContentScale.Fit
}
