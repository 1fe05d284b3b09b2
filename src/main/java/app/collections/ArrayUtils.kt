package app.collections

object ArrayUtils {
    // Copies source[startIndex until endIndex] into destination from destinationOffset on.
    @JvmStatic
    fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }
}
