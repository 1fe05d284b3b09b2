// Stand-in for Compose foundation's layout modifiers and box measure policy as plain functions (AAR-only): each
// modifier adds a named element to the chain (padding by padding values, window insets padding and consumption);
// FillWholeMaxSize fills the whole size; contentInsets is the safe content inset set (empty here); boxMeasurePolicy is
// the box's policy for an alignment (x2.r0_2).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

val FillWholeMaxSize: Modifier = j0.f2_2.f

val contentInsets: WindowInsets = WindowInsets("safeContent")

fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

fun consumeWindowInsets(modifier: Modifier, paddingValues: PaddingValues): Modifier =
    modifier.with("consumeWindowInsets", paddingValues)

fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.with("windowInsetsPadding", insets)

fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): x2.r0_2 =
    j0.p_2.d(alignment, propagateMinConstraints)
