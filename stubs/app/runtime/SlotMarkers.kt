// Stand-in for Compose runtime's empty-slot marker under the name app.runtime.SlotMarkers (AAR-only).
package app.runtime

object SlotMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
