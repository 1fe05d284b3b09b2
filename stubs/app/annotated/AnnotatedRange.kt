// Stand-in for Compose UI's AnnotatedString.Range under the name app.annotated.AnnotatedRange (AAR-only): an item over
// start..end with a tag; copyWithItem gives the same range with another item (mask: which arguments were left at
// their defaults, here the range and tag are always kept).
package app.annotated

class AnnotatedRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, @JvmField val tag: String) {
    companion object {
        @JvmStatic
        fun copyWithItem(range: AnnotatedRange, item: Any?, start: Int, mask: Int): AnnotatedRange =
            AnnotatedRange(item, range.start, range.end, range.tag)
    }
}
