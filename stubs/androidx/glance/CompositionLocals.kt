// Stand-in for Glance's composition locals (AAR-only): LocalContext the context a widget renders in, LocalSize its size.
package androidx.glance

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize

val LocalContext = staticCompositionLocalOf<android.content.Context> { error("No Glance context") }

val LocalSize = staticCompositionLocalOf { DpSize.Zero }
