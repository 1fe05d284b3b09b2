package app.layouts

import androidx.compose.foundation.gestures.Orientation

/** A paywall's stack layout: the direction its children are stacked in. */
class StackLayout(@JvmField val orientation: Orientation)
