package app.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// One sweep of the placeholder highlight: its duration and the pause before the next.
data class ShimmerAnimation(val durationMillis: Int, val delayMillis: Int)

val defaultShimmerAnimation: ShimmerAnimation = ShimmerAnimation(1000, 300)

// The colour placeholders are drawn in and the sweep they share.
data class ShimmerConfig(val color: Color, val animation: ShimmerAnimation)

// A placeholder box: filled with color in shape, with config's highlight sweeping over it.
data class ShimmerElement(val color: Color, val shape: Shape, val config: ShimmerConfig) : Modifier.Element

fun Modifier.shimmer(color: Color, shape: Shape, config: ShimmerConfig): Modifier = this then ShimmerElement(color, shape, config)
