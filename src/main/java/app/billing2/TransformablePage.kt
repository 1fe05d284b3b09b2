package app.billing2

import preconditions.Preconditions as Logger2
import java.util.Arrays

/**
 * A page of data together with the offsets of the original pages it was built from.
 */
internal class TransformablePage<T : Any>(
    /**
     * Offsets of the original pages that were loaded into [data]; never empty.
     */
    val originalPageOffsets: IntArray,

    /**
     * Items of this page.
     */
    val data: List<T>,

    /**
     * Original page offset used as a hint for this page.
     */
    val hintOriginalPageOffset: Int,
) {
    /**
     * An empty offsets array is reported through Logger2.failArgument, so every page keeps at
     * least one original offset.
     */
    init {
        if (originalPageOffsets.isEmpty()) {
            Logger2.failArgument("originalPageOffsets cannot be empty when constructing TransformablePage")
        }
    }

    /**
     * Single-page form: the offsets array holds just originalPageOffset, and the hint repeats it.
     */
    constructor(
        originalPageOffset: Int,
        data: List<T>,
    ) : this(
        originalPageOffsets = intArrayOf(originalPageOffset),
        data = data,
        hintOriginalPageOffset = originalPageOffset,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TransformablePage<*>

        // IntArray equality compares by content here. The == operator would compare array
        // identity.
        if (!originalPageOffsets.contentEquals(other.originalPageOffsets)) return false
        if (data != other.data) return false
        if (hintOriginalPageOffset != other.hintOriginalPageOffset) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode matches the contentEquals check in equals.
        var result = originalPageOffsets.contentHashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + hintOriginalPageOffset
        // Slot of the always-null hintOriginalIndices, which hashes to 0.
        result = 31 * result
        return result
    }

    /**
     * Arrays.toString prints the offsets rather than the array's identity.
     */
    override fun toString(): String =
        "TransformablePage(originalPageOffsets=${Arrays.toString(originalPageOffsets)}, data=$data, " +
            "hintOriginalPageOffset=$hintOriginalPageOffset, hintOriginalIndices=null)"
}
