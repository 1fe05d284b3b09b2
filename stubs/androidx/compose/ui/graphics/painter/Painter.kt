// Stand-in for Compose UI's Painter (AAR-only): something that can be drawn into a box.
package androidx.compose.ui.graphics.painter

abstract class Painter
