package app.collections

object ArrayUtils {
    // Copies source[startIndex until endIndex] into destination from destinationOffset on.
    @JvmStatic
    fun copyRange(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }

    // Sets every slot of array to value.
    @JvmStatic
    fun fillWith(array: Array<Any?>, value: Any?) {
        java.util.Arrays.fill(array, value)
    }
}
