// Stand-in for Compose UI's TextDecoration (AAR-only): lines drawn with text.
package brush

enum class TextDecoration {
    Underline,
    LineThrough,
}
