package app.util5

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The purchase option resolved for a package (for example a subscription offer), when one
 * applies.
 */
open class PurchaseInfo {
    companion object {
        /** A paywall component's shape as a Compose shape: a Shape is kept, anything else (null too) is the rectangle. */
        @JvmStatic
        fun toShape(shape: Any?): Shape = shape as? Shape ?: RectangleShape
    }
}
