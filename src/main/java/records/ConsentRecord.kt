package records

import support.FileRecord

/** The consent record, in its file of the storage. */
class ConsentRecord(storage: Any?, fileName: Any?) : FileRecord(storage, fileName)
