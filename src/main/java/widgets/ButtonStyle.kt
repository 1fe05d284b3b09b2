package widgets

import graphics.Brush

/** A StyledButton's look: colors goes to the button, textStyle to its label. */
class ButtonStyle(@JvmField val colors: Any?, @JvmField val textStyle: Brush) {
    companion object {
        @JvmField
        val DEFAULT = ButtonStyle(null, Brush.DEFAULT)
    }
}
