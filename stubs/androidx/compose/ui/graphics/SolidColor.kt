// Stand-in for Compose UI's SolidColor brush (AAR-only): one colour.
package androidx.compose.ui.graphics

class SolidColor(val value: Color) : Brush()
