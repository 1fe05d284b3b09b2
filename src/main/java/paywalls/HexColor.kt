package paywalls

import android.graphics.Color

/** A paywall colour as written in its configuration ("#RRGGBB") and as a colour. */
data class HexColor(val stringRepresentation: String, val color: Color)
