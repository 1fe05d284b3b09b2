// Stand-in for Compose UI's measure policy of a layout with no children (AAR-only): nothing is measured here.
package layout

object EmptyMeasurePolicy
