package v10

import androidx.compose.ui.graphics.Color

// A pair of colours for controls: c their content, d their disabled content (ARGB longs).
class ControlColors(@JvmField val c: Long, @JvmField val d: Long)

// One colour of the messenger's palette (a, an ARGB long) and its muted form (b).
class Shade(@JvmField val a: Long, @JvmField val b: Long = a)

// The messenger's colours, as the screens read them from ThemeDefaults.colorsLocal: app.intercom.theme.LocalConfig is
// this set under its fuller name and fills g and h from its background and text colours; the other fields,
// with no clear counterpart there, keep their defaults. E is the muted colour of dividers and secondary labels, i the
// call controls' colours, b the action colour (links, buttons), g the background and h the text colours (a primary, b
// secondary); c the loading indicator, o the typing bubble's background, y its dots and z its border.
open class f_2(
    val E: Color = Color(0xff757575L),
    @JvmField val i: ControlColors = ControlColors(0xffffffffL, 0xffbdbdbdL),
    @JvmField val b: Long = 0xff1f73b7L,
    @JvmField val g: Shade = Shade(0xffffffffL),
    @JvmField val h: Shade = Shade(0xff1a1a1aL, 0xff757575L),
    @JvmField val c: Long = 0xff1f73b7L,
    @JvmField val o: Long = 0xfff5f5f5L,
    @JvmField val y: Long = 0xff9e9e9eL,
    @JvmField val z: Long = 0xffe0e0e0L,
    // H: the body text colour (survey question text).
    @JvmField val H: Long = 0xff1a1a1aL,
) {
    constructor(background: Shade, text: Shade) : this(g = background, h = text)
}
