// Stand-in for Compose foundation's LazyColumn under the name app.util5.CurrencyList (AAR-only): the content declares
// its items on a lazy-list scope (l0.g_2), which records them; nothing is laid out or composed lazily here.
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CurrencyList(
    modifier: Modifier,
    state: Any?,
    contentPadding: Any?,
    verticalArrangement: Any?,
    horizontalAlignment: Any?,
    flingBehavior: Any?,
    reverseLayout: Boolean,
    content: l0.g_2.() -> Unit,
) {
    l0.g_2().content()
}
