/*
 * Sets or reads a shared boolean state depending on kind: 0 writes false, 1 to 4 flip the current
 * value, 5 and 6 write true, each returning Unit, and any other kind leaves the state untouched
 * and returns 1.0f when visible, else 0.0f.
 */
package app.restore

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ToggleVisibilityAction(
    @JvmField val visible: MutableState<Boolean>,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                visible.value = false
                Unit
            }
            1, 2, 3, 4 -> {
                visible.value = visible.value == false
                Unit
            }
            5, 6 -> {
                visible.value = true
                Unit
            }
            else -> {
                if (visible.value) 1.0f else 0.0f
            }
        }
    }
}
