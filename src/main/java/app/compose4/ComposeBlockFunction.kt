package app.compose4

import androidx.compose.runtime.Composable

/**
 * An empty composable block.
 */
internal val ComposeBlockFunction: @Composable () -> Unit = {}
