// Stand-in for Compose UI's AnnotatedString (AAR-only): its plain text.
package app.textmodel

class StyledText(@JvmField val text: String) {
    override fun toString(): String = text
}
