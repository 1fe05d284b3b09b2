// Stand-in for Compose UI's SolidColor under the name app.graphics.SolidBrush (AAR-only): one colour (packed Long).
package app.graphics

import androidx.compose.ui.graphics.Brush

class SolidBrush(@JvmField val color: Long) : Brush()
