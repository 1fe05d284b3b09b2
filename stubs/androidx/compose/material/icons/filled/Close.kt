// Stand-in for Material's filled Close icon (AAR-only).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val close = ImageVector("Filled.Close")

val Icons.Filled.Close: ImageVector get() = close
