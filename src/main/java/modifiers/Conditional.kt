package modifiers

import androidx.compose.ui.Modifier

// The modifier with block applied when condition holds, unchanged otherwise.
fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) then(block(Modifier)) else this
