package app.util5

import androidx.compose.ui.Modifier
import androidx.compose.ui.with
import app.layout.ItemLayout

/** Sizes the component as its layout says. */
fun Modifier.applySize(size: ItemLayout): Modifier = with("size", size)

/** Keeps the content within the layout's size. */
fun Modifier.sizeConstraint(size: ItemLayout): Modifier = with("sizeConstraint", size)
