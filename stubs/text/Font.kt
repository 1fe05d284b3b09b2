// Stand-in for Compose UI's resolved text style of a text node (AAR-only): only passed along and replaced. Made from
// saved values it is styled text: its span ranges and its text.
package text

class Font() {
    var spans: List<*>? = null
    var text: String = ""

    constructor(spans: List<*>?, text: String) : this() {
        this.spans = spans
        this.text = text
    }
}
