package app.modifiers

import androidx.compose.ui.Modifier

/** This modifier with block applied when condition holds, else unchanged. */
fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) block() else this

/** This modifier with block applied to value when there is one, else unchanged. */
fun <T> Modifier.applyIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) block(value) else this
