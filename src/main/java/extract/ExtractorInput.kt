package extract

/** A media stream read by extractors: its read position, total length (-1 unknown), and peeks ahead. */
interface ExtractorInput {
    fun getPosition(): Long

    fun getLength(): Long

    fun peekFully(target: ByteArray, offset: Int, length: Int)
}
