// Stand-in for Compose UI's AnnotatedString.Range as the text nodes name it (AAR-only): an item over start until end.
package text

data class AnnotatedRange(val item: Any?, val start: Int, val end: Int)
