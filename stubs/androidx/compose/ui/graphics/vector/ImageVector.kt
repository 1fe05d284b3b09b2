// Stand-in for Compose UI's ImageVector (AAR-only): a named vector icon; nothing is drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
