package borders

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

/** Draws the border around the content, in its colour and along its shape. */
fun Modifier.border(border: BorderStyle): Modifier = with("border", border.color, border.shape)
