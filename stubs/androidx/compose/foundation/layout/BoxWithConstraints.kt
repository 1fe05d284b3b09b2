// Stand-in for Compose foundation's BoxWithConstraints (AAR-only): nothing is measured, so the content sees no bounds.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
}

private object UnboundedBoxScope : BoxWithConstraintsScope {
    override val constraints: Constraints = Constraints()
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    UnboundedBoxScope.content()
}
