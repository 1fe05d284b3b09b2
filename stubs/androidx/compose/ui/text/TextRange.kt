// Stand-in for Compose UI's TextRange (AAR-only): a selection from start to end (a cursor when they are equal).
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    companion object {
        val Zero = TextRange(0)
    }
}
