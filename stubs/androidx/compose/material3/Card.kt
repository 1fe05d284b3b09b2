// Stand-in for Material 3's Card, plain and clickable (AAR-only): nothing is drawn; the content runs in a ColumnScope.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    ColumnScopeInstance.content()
}

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    border: BorderStroke? = null,
    interactionSource: h0.i_2? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onClick and enabled are ignored, so this card cannot be clicked, unlike Material's clickable
    // Card.
    ColumnScopeInstance.content()
}
