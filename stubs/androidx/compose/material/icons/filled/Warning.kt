// Stand-in for Material's filled Warning icon (AAR-only).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val warning = ImageVector("Filled.Warning")

val Icons.Filled.Warning: ImageVector get() = warning
