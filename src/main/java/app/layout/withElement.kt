package app.layout

import androidx.compose.ui.Modifier

// Adds element after this modifier's own elements.
fun Modifier.withElement(element: Modifier.Element): Modifier = then(element)
