package app.compose

import app.intercom.media.IntercomUtils
import app.layout.Modifier
import xz.ActionSpec

/**
 * The block IntercomUtils.showCloseButton leaves to run itself again with the arguments it had (kind 0 is its only
 * use). Written for the cycle: it calls IntercomUtils, so it comes into the build with it.
 */
class CloseButtonRestart(
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier,
    private val actionSpec: ActionSpec,
    private val onClick: Function0<Unit>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        IntercomUtils.showCloseButton(modifier, actionSpec, onClick, composer as k1.g0_2, k1.p_2.F(changed or 1))
        return Unit
    }
}
