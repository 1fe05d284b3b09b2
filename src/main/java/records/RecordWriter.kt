package records

import storage.FileStorage
import support.FileRecord

/** Writes a record's lines to its file (under the record lock). */
class RecordWriter {
    fun write(record: FileRecord, lines: List<String>) {
        synchronized(record) {
            (record.storage as FileStorage).write(record.fileName as String, lines.joinToString("\n").toByteArray())
        }
    }
}
