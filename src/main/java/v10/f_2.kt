package v10

import androidx.compose.ui.graphics.Color

// A pair of colours for controls: c their content, d their disabled content (ARGB longs).
class ControlColors(@JvmField val c: Long, @JvmField val d: Long)

// The messenger's colours; E is the muted colour of dividers and secondary labels, i the call controls' colours.
class f_2(
    val E: Color = Color(0xff757575L),
    @JvmField val i: ControlColors = ControlColors(0xffffffffL, 0xffbdbdbdL),
)
