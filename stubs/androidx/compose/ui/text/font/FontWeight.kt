// Stand-in for Compose UI's FontWeight (AAR-only): the type o3.d0_2.
package androidx.compose.ui.text.font

typealias FontWeight = o3.d0_2
