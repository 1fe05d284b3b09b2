// Stand-in for Compose UI's TextAlign (AAR-only): the type w3.k_2.
package androidx.compose.ui.text.style

typealias TextAlign = w3.k_2
