// Restart block of StreakHelpers.streakCardContent (kind 2) and streakBadgeContent (kind 3) (obfuscated name g1.n0_2):
// runs the one of its kind again with the arguments it resolved and the caller's flags. Written for the build; waits
// here with StreakHelpers (level 119).
package g1

import app.util5.StreakHelpers

class n0_2(
    private val modifier: a2.q,
    private val scrollState: l0.v,
    private val contentPadding: j0.q1_2,
    private val spec: Any?,
    private val alignment: Any?,
    private val scope: f0.s0_2,
    private val isActive: Boolean,
    private val handle: d0.j_2,
    private val content: Function1<*, *>,
    private val scopeFlags: Int,
    private val variantFlags: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as k1.g0_2
        val f = k1.p_2.F(scopeFlags or 1)
        if (kind == 2) {
            StreakHelpers.streakCardContent(
                modifier, scrollState, contentPadding, spec as j0.i_2, alignment as a2.c_2, scope, isActive, handle,
                content, c, f, variantFlags
            )
        } else {
            StreakHelpers.streakBadgeContent(
                modifier, scrollState, contentPadding, spec as j0.f_2, alignment as a2.h_2, scope, isActive, handle,
                content, c, f, variantFlags
            )
        }
    }
}
