// Stand-in for Compose UI's LayoutModifier (AAR-only): a modifier element that measures and places its content.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface LayoutModifier : Modifier.Element
