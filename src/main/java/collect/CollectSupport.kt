package collect

/** Checks and look-ups shared by the frozen collections. */
object CollectSupport {
    /** Frozen maps take neither null keys nor null values. */
    @JvmStatic
    fun checkEntry(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=" + value)
        }
        if (value == null) {
            throw NullPointerException("null value in entry: " + key + "=null")
        }
    }

    /** The last element of the iterable; NoSuchElementException when it is empty. */
    @JvmStatic
    fun last(iterable: Iterable<*>): Any? {
        if (iterable is List<*>) {
            if (iterable.isEmpty()) {
                throw NoSuchElementException()
            }
            return iterable[iterable.size - 1]
        }
        val iterator = iterable.iterator()
        var last = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return last
    }
}
