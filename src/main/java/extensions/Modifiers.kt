package extensions

import androidx.compose.ui.Modifier
import app.modifiers.applyIfNotNull as applyWhenSet

/** This modifier with block applied to value when there is one, else unchanged (as app.modifiers.applyIfNotNull). */
fun <T> Modifier.applyIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier = applyWhenSet(value, block)
