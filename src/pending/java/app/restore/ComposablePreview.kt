/*
 * Draws ChatUiKt.Skeleton with k1.p_2.F(1), whatever changed flags it receives.
 */
package app.restore

import k1.g0_2
import app.util5.ChatUiKt

class ComposablePreview(version: Int) : Function2<g0_2, Int, Unit> {
    override fun invoke(composer: g0_2, changed: Int) {
        ChatUiKt.Skeleton(k1.p_2.F(1), composer)
    }
}
