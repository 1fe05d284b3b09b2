/*
 * Shows text in style l for kind 0, and in the default style for any other kind.
 */
package app.restore

import androidx.compose.runtime.Composable
import app.ui4.hb
import g1.w9_2

private class TextContent(
    val kind: Int,
    val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> w9_2.b(
                text = text,
                style = hb.a.current.l
            )
            else -> w9_2.b(
                text = text
            )
        }
    }
}
