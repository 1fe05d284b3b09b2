// Stand-in for Compose material's SheetState under the name app.sheet.SheetState (AAR-only): whether the sheet is
// shown.
package app.sheet

class SheetState(@JvmField var visible: Boolean)
