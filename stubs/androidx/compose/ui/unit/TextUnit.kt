// Stand-in for Compose UI's TextUnit (AAR-only): the same class as its short name x3.TextUnit.
package androidx.compose.ui.unit

typealias TextUnit = x3.TextUnit
