package widgets

import androidx.compose.foundation.layout.RowScope
import ui.StyledText

/** A StyledButton's label, picked by kind (0 filled, 1 outlined): the text in the style's text style. */
class ButtonLabelBlock(
    @JvmField val label: String,
    @JvmField val style: ButtonStyle,
    @JvmField val kind: Int,
) : Function3<RowScope, k1.Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: k1.Composer, changed: Int) {
        StyledText.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style.textStyle, composer, 0, 0, 65534)
    }
}
