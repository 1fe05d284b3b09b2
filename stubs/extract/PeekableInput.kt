// Stand-in for the media extractor's input (extract.PeekableInput, AAR-only): bytes read ahead without being consumed.
// peekFully fills target from the peek position and moves it on; with allowEndOfInput it answers false at the end of
// input instead of throwing; advancePeekPosition skips bytes the same way.
package extract

interface PeekableInput {
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean

    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean
}
