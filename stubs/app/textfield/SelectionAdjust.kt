// Stand-in for Compose foundation's SelectionAdjustment under the name app.textfield.SelectionAdjust (AAR-only).
package app.textfield

enum class SelectionAdjust { DEFAULT, WORD, PARAGRAPH }
