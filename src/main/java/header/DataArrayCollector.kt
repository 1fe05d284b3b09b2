package header

import metadata.ArrayArgumentVisitor

/**
 * Collects a string array of the metadata annotation and, at its end, stores it in the header being read: slot 0
 * as data (d1), slot 1 as strings (d2). Non-string elements are skipped.
 */
class DataArrayCollector(private val header: ClassHeaderReader, private val slot: Int) : ArrayArgumentVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) values.add(value)
    }

    override fun visitEnd() {
        if (slot == 0) header.data = values.toTypedArray() else header.strings = values.toTypedArray()
    }
}
