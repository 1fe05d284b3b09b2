// Stand-in for Material's icon sets (AAR-only): the filled set holds the icons by name.
package androidx.compose.material.icons

object Icons {
    object Filled
}
