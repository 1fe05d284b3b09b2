// Stand-in for Material 3's SheetValue under the name app.ui4.SheetValue (AAR-only): where a bottom sheet rests.
package app.ui4

enum class SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded,
}
