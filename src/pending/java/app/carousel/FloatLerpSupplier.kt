/*
 * Produces a Dp for height, corner radius or width by blending the unselected and selected values
 * of a carousel item style with the current fraction. The fraction is read on each call, so the
 * result follows that State.
 */
package app.carousel

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.styles.CarouselItemStyle
import app.ui.InterpolationUtils

// Interpolates one dimension between the unselected and selected item styles.
class FloatLerpSupplier(
    val state: CarouselItemStyle,
    val fraction: State<Float>,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return Dp(InterpolationUtils.lerp(state.unselected.height, state.selected.height, fraction.value))
            // A missing corner radius on either side counts as 0.
            1 -> return Dp(
                InterpolationUtils.lerp(
                    state.unselected.cornerRadius?.value ?: 0f,
                    state.selected.cornerRadius?.value ?: 0f,
                    fraction.value
                )
            )
            else -> return Dp(InterpolationUtils.lerp(state.unselected.width, state.selected.width, fraction.value))
        }
    }
}
