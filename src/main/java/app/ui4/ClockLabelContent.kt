/*
 * Shows one clock-face number as centered text in the given color, with the localized digits as
 * the visible text and an accessibility description built by clockNumberDescription.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import app.ui4.TimeGridState as ClockTimeState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

// Draws one clock number centered in a box, described for accessibility.
class ClockLabelContent(
    private val index: Int,
    private val state: ClockTimeState,
    private val value: Int,
    private val color: Color,
) {
    @Composable
    operator fun invoke() {
        // The description depends on the position index, the number and whether state is in
        // 24-hour mode, and is rebuilt on each recomposition.
        val description = clockNumberDescription(index, value, state.is24Hour())
        Box(contentAlignment = Alignment.Center) {
            Text(
                localizedNumber(value),
                modifier = Modifier.semantics { contentDescription = description },
                color = color,
            )
        }
    }
}
