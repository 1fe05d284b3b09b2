/*
 * Emits a spacer for a given weight during composition. Kind 0 sizes the spacer directly by the
 * weight. Every other kind checks the weight first, then turns it into a layout weight element.
 */
package app.ui.layout

import k1.Composer
import androidx.compose.ui.Modifier.Companion as ModifierRoot
import app.foundation.AspectRatioModifiers as LayoutFunctions
import app.foundation.SizeModifier as SizeModifiers
import app.foundation.LayoutWeightElement as WeightElement
import checks.Preconditions

class WeightedChild(arity: Int, val kind: Int) : (Float, Composer, Int) -> Unit {
    override fun invoke(weight: Float, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // If the caller left bits 0x6 clear, record 0x4 when the composer sees a new
                // weight and 0x2 when it is unchanged. The body is skipped only when dirty masked
                // by 0x13 equals 0x12 (bits 0x2 and 0x10 set, bit 0x1 clear) and the composer is
                // skipping.
                val dirty = if ((changed and 0x6) == 0) changed or (if (composer.changed(weight)) 0x4 else 0x2) else changed
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LayoutFunctions.spacer(SizeModifiers.size(ModifierRoot, weight), composer)
                }
            }
            else -> {
                val dirty = if ((changed and 0x6) == 0) changed or (if (composer.changed(weight)) 0x4 else 0x2) else changed
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The check is written as a negated comparison so that NaN, as well as zero
                    // and negative weights, reaches Preconditions.fail.
                    if (!(weight > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    // Positive infinity is clamped, so an infinite weight reaches the element as
                    // Float.MAX_VALUE.
                    LayoutFunctions.spacer(WeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer)
                }
            }
        }
    }
}
