/*
 * Holds a fade target alpha together with its animation spec.
 */
package app.purchases

import app.dispatch2.b0_2

data class Fade(
    val alpha: Float,
    val animationSpec: b0_2
) {
}
