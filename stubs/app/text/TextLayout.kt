// Stand-in for Compose UI text's layout result (AAR-only): the laid-out input text, its paragraphs' line lookup, and
// the direction at an offset (left to right throughout on this host, which lays out no bidirectional runs).
package app.text

import app.textstyle.ResolvedDirection

class TextLayout(@JvmField val input: Input, @JvmField val paragraphs: Paragraphs) {
    /** The text laid out. */
    class Input(@JvmField val text: Text)

    class Text(@JvmField val value: String)

    /** The line each offset is on, given the offsets where lines start (first is 0). */
    class Paragraphs(private val lineStarts: IntArray) {
        fun lineForOffset(offset: Int): Int {
            var line = 0
            while (line + 1 < lineStarts.size && lineStarts[line + 1] <= offset) {
                line++
            }
            return line
        }
    }

    fun runDirection(offset: Int): ResolvedDirection = ResolvedDirection.Ltr

    fun paragraphDirection(offset: Int): ResolvedDirection = ResolvedDirection.Ltr
}
