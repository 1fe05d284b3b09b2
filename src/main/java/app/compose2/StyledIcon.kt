package app.compose2

/** An icon's drawable resource and the colour (Compose colour bits) it is tinted with. */
class StyledIcon(@JvmField val iconRes: Int, @JvmField val tint: Long)
