// Stand-in for Compose foundation's PaddingValues (AAR-only): the type j0.q1_2; the factories make a fixed one (j0.u1_2).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

typealias PaddingValues = j0.q1_2

fun PaddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): j0.u1_2 =
    j0.u1_2(start.value, top.value, end.value, bottom.value)

fun PaddingValues(all: Dp): j0.u1_2 = PaddingValues(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValues(horizontal, vertical, horizontal, vertical)
