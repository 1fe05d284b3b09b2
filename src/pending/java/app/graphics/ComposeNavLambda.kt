/*
 * Three-argument callback that calls ErrorLogLambda.show for the stored model, passing null and
 * the composer taken from p2.
 */
package app.graphics

import app.offers.PackageButtonModel
import k1.g0_2
import kotlin.jvm.internal.Lambda
import app.paywall3.ErrorLogLambda

class ComposeNavLambda(
    @JvmField val navigator: PackageButtonModel,
    @JvmField val switchId: Int
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Both switchId cases are identical, and p1 and p3 are ignored.
        when (switchId) {
            0 -> ErrorLogLambda.show(navigator, null, p2 as g0_2, 0x00, 2)
            else -> ErrorLogLambda.show(navigator, null, p2 as g0_2, 0x00, 2)
        }
    }
}
