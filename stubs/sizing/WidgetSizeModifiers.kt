// Stand-in for Glance's width, height and padding modifiers (AAR-only): elements of a widget view's modifier chain.
package sizing

import dimensions.Dimension

class WidthModifier(val width: Dimension) : j6.h_2

class HeightModifier(val height: Dimension) : j6.h_2

class PaddingModifier(val left: Float = 0f, val start: Float = 0f, val top: Float = 0f, val right: Float = 0f, val end: Float = 0f, val bottom: Float = 0f) : j6.h_2
