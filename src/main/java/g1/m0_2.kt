// Restart block of StreakHelpers.streakCardWithDefaults (obfuscated name g1.m0_2): runs it again with the arguments it
// resolved and the caller's flags. Written for the build; waits here with StreakHelpers (level 119).
package g1

import app.util5.StreakHelpers

class m0_2(
    private val modifier: a2.q,
    private val scrollState: l0.v,
    private val contentPadding: j0.q1_2,
    private val columnSpec: j0.i_2,
    private val horizontalAlignment: a2.c_2,
    private val scope: f0.s0_2,
    private val isActive: Boolean,
    private val content: Function1<*, *>,
    private val flags: Int,
    private val columnHint: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        StreakHelpers.streakCardWithDefaults(
            modifier, scrollState, contentPadding, columnSpec, horizontalAlignment, scope, isActive, content,
            composer as k1.g0_2, k1.p_2.F(flags or 1), columnHint
        )
    }
}
