package support

/** A record kept in one file (fileName) of a storage; reads and writes lock the record. */
open class FileRecord(val storage: Any?, val fileName: Any?)
