/*
 * Six shared Style instances numbered 1 to 6; toString gives, for example, "Style(3)".
 */
package styles

/** The six fixed styles. */
object Styles {
    @JvmField val STYLE_1 = Style(1)
    @JvmField val STYLE_2 = Style(2)
    @JvmField val STYLE_3 = Style(3)
    @JvmField val STYLE_4 = Style(4)
    @JvmField val STYLE_5 = Style(5)
    @JvmField val STYLE_6 = Style(6)
}
