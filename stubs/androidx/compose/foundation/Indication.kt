// Stand-in for Compose foundation's Indication (AAR-only): the press effect a clickable shows; nothing is drawn, so
// the modifiers keep their values.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface Indication

val LocalIndication: k1.t_2<Indication?> = staticCompositionLocalOf { null }

fun Modifier.indication(interactionSource: InteractionSource, indication: Indication?): Modifier =
    with("indication", interactionSource, indication)

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier = clickable(enabled, onClickLabel, onClick)

/** An effect drawn when content is scrolled past its end; none here. */
interface OverscrollEffect

@androidx.compose.runtime.Composable
fun rememberOverscrollEffect(): OverscrollEffect? = null
