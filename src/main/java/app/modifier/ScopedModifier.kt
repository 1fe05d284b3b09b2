package app.modifier

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.image.ImageState

// A modifier element that carries an image's load state and whether it is enabled.
data class ScopedModifier(val state: MutableState<ImageState>, val enabled: Boolean) : Modifier.Element
