// Stand-in for Compose UI text's FontStyle (AAR-only): the type o3.FontStyle.
package androidx.compose.ui.text.font

typealias FontStyle = o3.FontStyle
