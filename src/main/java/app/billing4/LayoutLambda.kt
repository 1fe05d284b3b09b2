/*
 * Chooses composable content by variant. Variant 0 draws nothing, and any other value centers a
 * progress spinner in a column that fills all available space.
 */
package app.billing4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LayoutLambda(val variant: Int) {
    companion object {
        /**
         * Shared instances, so callers need not build their own for the empty and loading states.
         */
        val Empty = LayoutLambda(0)
        val Loading = LayoutLambda(1)
    }

    @Composable
    fun Content() = when (variant) {
        0 -> { }
        else -> {
            Column(
                modifier = Modifier.fillMaxSize(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
