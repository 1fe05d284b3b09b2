/*
 * Builds a modifier chain from modifier, textStyle, an optional label and optional layoutInfo, and
 * passes it with values read from state to tt.g0_2.j.
 */
package app.settings

import app.layout.q
import zenrevel.x_2
import app.sntp.f0_2
import jt.m_2
import k1.g0_2
import k3.q0_2
import ns.u2_2
import app.settings.b_2
import app.util5.a8_2
import app.util5.v7_2
import app.util5.x7_2

class ComposableContent(
	private val modifier: q,
	private val textStyle: u2_2,
	private val label: String?,
	private val state: b_2,
	private val layoutInfo: m_2?,
	private val contentDescription: String?,
	private val durationMillis: Long,
	private val brush: q0_2,
) : (g0_2, Int) -> Unit {
	override fun invoke(composer: g0_2, changed: Int) {
		with(state) {
			val alignment = w
			// When the low two bits of changed equal 2 and composer.E() is true, work is skipped
			// through composer.V() and nothing is rebuilt.
			if ((changed and 3) == 2 && composer.E()) {
				composer.V()
			} else {
				val styledModifier = x7_2.f(modifier, textStyle)
				val baseModifier = a2.n_2.a
				// The label element is added only for a non-null label.
				val labelledModifier = if (label != null) {
					styledModifier.h(h3.p_2.b(baseModifier, x_2(label, 27)))
				} else {
					styledModifier
				}
				// Padding reads A.value from state, and the next step reads z.value.
				val paddedModifier = j0.c_2.y(
					a8_2.k(labelledModifier, textStyle, alignment.value, null, 4),
					A.value,
				)
				val layoutModifier = j0.c_2.y(
					if (layoutInfo != null) paddedModifier.h(v7_2.b(baseModifier, layoutInfo, f0_2.b)) else paddedModifier,
					z.value,
				)
				val fontSize = vl.n_2.h(r.value)
				tt.g0_2.j(
					contentDescription,
					layoutModifier,
					durationMillis,
					brush,
					fontSize,
					s.value,
					u.value,
					alignment.value,
					v.value,
					false,
					false,
					false,
					composer,
					0,
					0,
					3584,
				)
			}
		}
	}
}
