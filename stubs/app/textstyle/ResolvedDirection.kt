// Stand-in for Compose UI text's resolved text direction (AAR-only).
package app.textstyle

enum class ResolvedDirection {
    Ltr,
    Rtl,
}
