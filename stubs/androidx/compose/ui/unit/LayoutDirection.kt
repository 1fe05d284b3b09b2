// Stand-in for Compose UI's LayoutDirection (AAR-only).
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
