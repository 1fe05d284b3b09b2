// Stand-in for Compose UI's graphicsLayer modifier as a plain function (AAR-only): nothing is drawn; a named element
// keeps the scale, alpha, translation and shape given (the int last argument is the call's default mask).
package graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, defaults: Int): Modifier =
    modifier.with("graphicsLayer", scaleX, scaleY, alpha, translationX, shape)
