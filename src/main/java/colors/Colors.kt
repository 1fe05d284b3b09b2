package colors

import androidx.compose.ui.graphics.Color
import app.common.SdkUtils

/** A "#RRGGBB" colour code with the given alpha (as SdkUtils reads it). */
fun parseColorWithAlpha(colorCode: String, alpha: Float): Color = SdkUtils.parseColorWithAlpha(colorCode, alpha)

/** Whether light content reads better on this colour (as SdkUtils tells). */
fun Color.isDarkColor(): Boolean = SdkUtils.isDarkColor(this)
