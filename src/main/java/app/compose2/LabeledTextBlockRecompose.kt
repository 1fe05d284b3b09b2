// Restart block of CommonUtils2's LabeledTextBlock: runs it again with the values it resolved and the caller's
// changed and defaults flags. Written for the build; waits here with CommonUtils2 (cycle).
package app.compose2

import app.content.ContentState
import app.layout.Modifier2
import app.util5.LabeledTextBlock
import k1.Composer

class LabeledTextBlockRecompose(
    private val modifier: Modifier2?,
    private val iconId: Int?,
    private val overlayLayer: ((Composer, Int) -> Unit)?,
    private val modifier2: Modifier2?,
    private val stringId: Int?,
    private val str: String?,
    private val str2: String?,
    private val contentState: ContentState?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        LabeledTextBlock(
            modifier, iconId, overlayLayer, modifier2, stringId, str, str2, contentState, onClick,
            composer as Composer, k1.p_2.F(changed or 1), defaults,
        )
    }
}
