package app.metadata.header

import app.metadata.reader.ArrayArgumentReader

/**
 * Collects a string array argument of the metadata annotation and, at its end, stores it in the header being read
 * (header): mode 0 as data, mode 1 as strings. Non-string elements are skipped.
 */
class ArrayCollector(private val header: ClassHeaderReader, private val mode: Int) : ArrayArgumentReader {
    private val values = ArrayList<String>()

    override fun add(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun end() {
        if (mode == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
