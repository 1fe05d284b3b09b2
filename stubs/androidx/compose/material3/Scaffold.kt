// Stand-in for Material 3's Scaffold (AAR-only): no bars are laid out; the top bar, bottom bar and content run, the
// content with no padding.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    topBar()
    content(PaddingValues(Dp(0f)))
    bottomBar()
}
