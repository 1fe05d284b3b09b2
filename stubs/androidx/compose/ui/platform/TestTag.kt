// Stand-in for Compose UI's testTag modifier (AAR-only).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun Modifier.testTag(tag: String): Modifier = with("testTag", tag)
