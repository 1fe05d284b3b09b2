// Stand-in for Compose foundation's SelectionRegistrar state under the name app.selection.SelectionState (AAR-only):
// the selected range (packed), null when none.
package app.selection

class SelectionState(@JvmField var range: Long?)
