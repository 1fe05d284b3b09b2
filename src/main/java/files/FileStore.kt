package files

/** Where a feature's batches wait on disk until they are uploaded. */
interface FileStore {
    /** Drops a batch once it has been sent. */
    fun delete(batchId: String)
}
