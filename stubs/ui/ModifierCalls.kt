// Stand-in for Compose UI's modifier materialisation as a plain function (AAR-only): the modifier as the node keeps
// it (a2.a_2.c).
package ui

import androidx.compose.ui.Modifier

fun materializeModifier(modifier: Modifier, composer: Any?): Modifier = a2.a_2.c(modifier, composer as k1.g0_2)
