package support

import java.text.BreakIterator
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream

/**
 * A cursor over an output or a text. Over an output (out) it writes field tags (field number and wire type); over
 * a text (boundaries) it moves to the boundary following or preceding an offset, -1 past either end.
 */
class CursorStream private constructor(@JvmField val out: CodedOutputStream?, private val boundaries: BreakIterator?) {
    constructor(out: CodedOutputStream) : this(out, null)

    constructor(boundaries: BreakIterator) : this(null, boundaries)

    fun writeTag(number: Int, wireType: Int) {
        out!!.writeUInt32NoTag((number shl 3) or wireType)
    }

    fun following(offset: Int): Int {
        val result = boundaries!!.following(offset)
        return if (result == BreakIterator.DONE) -1 else result
    }

    fun preceding(offset: Int): Int {
        val result = boundaries!!.preceding(offset)
        return if (result == BreakIterator.DONE) -1 else result
    }
}
